/*
 * Dagger factory that builds BonusApiClient from a Retrofit provider.
 */
package com.jaldavex.androidusermodule.domain.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BonusApiClient_Factory implements Factory<BonusApiClient> {
  private final Provider<Retrofit> retrofitClientProvider;

  public BonusApiClient_Factory(Provider<Retrofit> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public BonusApiClient get() {
    // Each call creates a new client with a Retrofit taken from the provider at that moment;
    // nothing is cached here.
    return provideInstance(retrofitClientProvider);
  }

  public static BonusApiClient_Factory create(Provider<Retrofit> retrofitClientProvider) {
    return new BonusApiClient_Factory(retrofitClientProvider);
  }

  public static BonusApiClient provideInstance(Provider<Retrofit> retrofitClientProvider) {
    return new BonusApiClient(retrofitClientProvider.get());
  }

  public static BonusApiClient newBonusApiClient(Retrofit retrofitClient) {
    // Skips the provider and builds the client from a Retrofit the caller already holds.
    return new BonusApiClient(retrofitClient);
  }
}
