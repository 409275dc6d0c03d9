/*
 * Supplies ImgStreamingProvider objects to Dagger by combining a configuration and an API client.
 * The factory keeps only the two providers. Each get() call resolves both through provideInstance
 * and builds a new ImgStreamingProvider. newImgStreamingProvider does the same from values the
 * caller already holds.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.providers.img;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImgStreamingProvider_Factory implements Factory<ImgStreamingProvider> {
  private final Provider<ImgStreamingProviderConfiguration> imgStreamingProviderConfigurationProvider;

  /**
   * Supplies the API client, which becomes the second argument of the ImgStreamingProvider
   * constructor.
   */
  private final Provider<ImgStreamingProviderApiClient> frStreamingApiClientProvider;

  public ImgStreamingProvider_Factory(
      Provider<ImgStreamingProviderConfiguration> imgStreamingProviderConfigurationProvider,
      Provider<ImgStreamingProviderApiClient> frStreamingApiClientProvider) {
    this.imgStreamingProviderConfigurationProvider = imgStreamingProviderConfigurationProvider;
    this.frStreamingApiClientProvider = frStreamingApiClientProvider;
  }

  @Override
  public ImgStreamingProvider get() {
    return provideInstance(
        imgStreamingProviderConfigurationProvider, frStreamingApiClientProvider);
  }

  public static ImgStreamingProvider_Factory create(
      Provider<ImgStreamingProviderConfiguration> imgStreamingProviderConfigurationProvider,
      Provider<ImgStreamingProviderApiClient> frStreamingApiClientProvider) {
    return new ImgStreamingProvider_Factory(
        imgStreamingProviderConfigurationProvider, frStreamingApiClientProvider);
  }

  public static ImgStreamingProvider provideInstance(
      Provider<ImgStreamingProviderConfiguration> imgStreamingProviderConfigurationProvider,
      Provider<ImgStreamingProviderApiClient> frStreamingApiClientProvider) {
    // Arguments are evaluated left to right, so the configuration is resolved before the API
    // client; the order must match the ImgStreamingProvider constructor.
    return new ImgStreamingProvider(
        imgStreamingProviderConfigurationProvider.get(), frStreamingApiClientProvider.get());
  }

  public static ImgStreamingProvider newImgStreamingProvider(
      ImgStreamingProviderConfiguration imgStreamingProviderConfiguration,
      ImgStreamingProviderApiClient frStreamingApiClient) {
    // Builds the same object as provideInstance, but without touching any provider.
    return new ImgStreamingProvider(
        imgStreamingProviderConfiguration,
        frStreamingApiClient);
  }
}
