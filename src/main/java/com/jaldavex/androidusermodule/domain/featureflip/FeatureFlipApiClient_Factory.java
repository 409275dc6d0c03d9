/*
 * Supplies FeatureFlipApiClient instances built from an injected Retrofit provider. create stores
 * the provider, and get asks it for a Retrofit on each call and builds a new client.
 * newFeatureFlipApiClient builds a client directly from a Retrofit already in hand.
 */
package com.jaldavex.androidusermodule.domain.featureflip;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeatureFlipApiClient_Factory implements Factory<FeatureFlipApiClient> {
  private final Provider<Retrofit> globalRetrofitProvider;

  public FeatureFlipApiClient_Factory(Provider<Retrofit> globalRetrofitProvider) {
    this.globalRetrofitProvider = globalRetrofitProvider;
  }

  @Override
  public FeatureFlipApiClient get() {
    return provideInstance(globalRetrofitProvider);
  }

  public static FeatureFlipApiClient provideInstance(Provider<Retrofit> globalRetrofitProvider) {
    // A new client is built on each call; whether the Retrofit is shared depends on how its
    // provider is scoped.
    return new FeatureFlipApiClient(globalRetrofitProvider.get());
  }

  public static FeatureFlipApiClient_Factory create(
      Provider<Retrofit> globalRetrofitProvider) {
    return new FeatureFlipApiClient_Factory(globalRetrofitProvider);
  }

  /** Proxies {@link FeatureFlipApiClient#FeatureFlipApiClient(Retrofit)}. */
  public static FeatureFlipApiClient newFeatureFlipApiClient(Retrofit globalRetrofit) {
    return new FeatureFlipApiClient(globalRetrofit);
  }
}
