/*
 * Dagger factory that builds a CashoutApiClient from a Retrofit provider. get() and
 * provideInstance look up the Retrofit and construct a new client on every call, while
 * newCashoutApiClient takes a Retrofit that has already been resolved.
 */
package com.jaldavex.androidsportmodule.domain.cashout;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CashoutApiClient_Factory implements Factory<CashoutApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public CashoutApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashoutApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static CashoutApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CashoutApiClient_Factory(retrofitProvider);
  }

  /**
   * The Retrofit is fetched from the provider here, at each build, and not when the factory itself
   * is created.
   */
  public static CashoutApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    return new CashoutApiClient(retrofitProvider.get());
  }

  public static CashoutApiClient newCashoutApiClient(Retrofit retrofit) {
    return new CashoutApiClient(retrofit);
  }
}
