/*
 * Builds ImgStreamingProviderApiClient instances for Dagger from a Retrofit provider, making a new
 * client on each get() call. create wraps a provider, and newImgStreamingProviderApiClient skips
 * the provider entirely.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.providers.img;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImgStreamingProviderApiClient_Factory implements Factory<ImgStreamingProviderApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ImgStreamingProviderApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImgStreamingProviderApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static ImgStreamingProviderApiClient_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImgStreamingProviderApiClient_Factory(retrofitProvider);
  }

  public static ImgStreamingProviderApiClient provideInstance(
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is taken from the provider at call time, not in the constructor, so the factory can
    // be built before a Retrofit instance exists.
    return new ImgStreamingProviderApiClient(retrofitProvider.get());
  }

  public static ImgStreamingProviderApiClient newImgStreamingProviderApiClient(
      Retrofit retrofit) {
    return new ImgStreamingProviderApiClient(retrofit);
  }
}
