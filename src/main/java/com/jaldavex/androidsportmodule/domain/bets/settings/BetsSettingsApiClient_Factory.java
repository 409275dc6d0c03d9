/*
 * Supplies BetsSettingsApiClient to Dagger from a single Retrofit provider: get() goes through
 * provideInstance(), which fetches the Retrofit and builds a new client on every call, while
 * newBetsSettingsApiClient() takes a Retrofit directly and create() only wraps the provider.
 */
package com.jaldavex.androidsportmodule.domain.bets.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BetsSettingsApiClient_Factory implements Factory<BetsSettingsApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public BetsSettingsApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BetsSettingsApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static BetsSettingsApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BetsSettingsApiClient_Factory(retrofitProvider);
  }

  public static BetsSettingsApiClient newBetsSettingsApiClient(Retrofit retrofit) {
    return new BetsSettingsApiClient(retrofit);
  }

  public static BetsSettingsApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    return new BetsSettingsApiClient(retrofitProvider.get());
  }
}
