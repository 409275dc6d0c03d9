/*
 * Dagger factory that constructs AccountRegulationApiClient from a Retrofit provider.
 */
package com.jaldavex.androidusermodule.domain.accountregulation;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountRegulationApiClient_Factory implements Factory<AccountRegulationApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountRegulationApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRegulationApiClient get() {
    // Each call builds a new client with a Retrofit taken from the provider at that moment; this
    // factory caches no instance itself.
    return provideInstance(retrofitProvider);
  }

  public static AccountRegulationApiClient_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountRegulationApiClient_Factory(retrofitProvider);
  }

  public static AccountRegulationApiClient provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new AccountRegulationApiClient(retrofitProvider.get());
  }

  public static AccountRegulationApiClient newAccountRegulationApiClient(
      Retrofit retrofit) {
    // Takes the Retrofit directly, for callers that already hold one and need no provider.
    return new AccountRegulationApiClient(retrofit);
  }
}
