/*
 * Supplies StreamingApiClient instances built from a single Retrofit provider. get resolves the
 * provider and constructs a new client on every call, while newStreamingApiClient takes a Retrofit
 * that is already resolved.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StreamingApiClient_Factory implements Factory<StreamingApiClient> {
  private final Provider<Retrofit> universeRetrofitProvider;

  public StreamingApiClient_Factory(Provider<Retrofit> universeRetrofitProvider) {
    this.universeRetrofitProvider = universeRetrofitProvider;
  }

  public static StreamingApiClient_Factory create(Provider<Retrofit> universeRetrofitProvider) {
    return new StreamingApiClient_Factory(universeRetrofitProvider);
  }

  public static StreamingApiClient newStreamingApiClient(Retrofit universeRetrofit) {
    return new StreamingApiClient(universeRetrofit);
  }

  public static StreamingApiClient provideInstance(
      Provider<Retrofit> universeRetrofitProvider) {
    // The provider is queried on each call, so whether one Retrofit is reused depends on that
    // provider.
    return new StreamingApiClient(universeRetrofitProvider.get());
  }

  @Override
  public StreamingApiClient get() {
    return provideInstance(universeRetrofitProvider);
  }
}
