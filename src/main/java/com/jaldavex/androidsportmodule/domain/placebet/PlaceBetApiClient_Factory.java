/*
 * Dagger factory that builds a PlaceBetApiClient from a Retrofit provider.
 */
package com.jaldavex.androidsportmodule.domain.placebet;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlaceBetApiClient_Factory implements Factory<PlaceBetApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public PlaceBetApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceBetApiClient get() {
    // Resolves the Retrofit provider on every call, so each get() constructs a new client.
    return provideInstance(retrofitProvider);
  }

  public static PlaceBetApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PlaceBetApiClient_Factory(retrofitProvider);
  }

  public static PlaceBetApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    return new PlaceBetApiClient(retrofitProvider.get());
  }

  /**
   * Takes an already resolved Retrofit instead of a provider.
   */
  public static PlaceBetApiClient newPlaceBetApiClient(Retrofit retrofit) {
    return new PlaceBetApiClient(retrofit);
  }
}
