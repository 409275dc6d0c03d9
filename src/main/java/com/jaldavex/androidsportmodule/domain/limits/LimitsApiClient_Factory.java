/*
 * Dagger factory that builds a LimitsApiClient from the Retrofit a provider supplies; each get()
 * call asks the provider again and constructs a new client.
 */
package com.jaldavex.androidsportmodule.domain.limits;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LimitsApiClient_Factory implements Factory<LimitsApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public LimitsApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LimitsApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static LimitsApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LimitsApiClient_Factory(retrofitProvider);
  }

  /**
   * Builds from a Retrofit that is already resolved, with no provider involved.
   */
  public static LimitsApiClient newLimitsApiClient(Retrofit retrofit) {
    return new LimitsApiClient(retrofit);
  }

  public static LimitsApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    return new LimitsApiClient(retrofitProvider.get());
  }
}
