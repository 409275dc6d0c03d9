/*
 * Supplies StreamingManager instances from providers of the streaming API client, the IP API
 * client, the IMG streaming provider and Moshi. create stores the providers. newStreamingManager
 * builds from values that are already resolved. get resolves all four and constructs a new manager
 * on each call.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming;

import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingManager_Factory implements Factory<StreamingManager> {
  private final Provider<StreamingApiClient> streamingApiClientProvider;

  private final Provider<IpApiClient> ipApiClientProvider;

  private final Provider<ImgStreamingProvider> imgStreamingProvider;

  private final Provider<Moshi> moshiProvider;

  public StreamingManager_Factory(Provider<StreamingApiClient> streamingApiClientProvider,
      Provider<IpApiClient> ipApiClientProvider,
      Provider<ImgStreamingProvider> imgStreamingProvider, Provider<Moshi> moshiProvider) {
    this.streamingApiClientProvider = streamingApiClientProvider;
    this.ipApiClientProvider = ipApiClientProvider;
    this.imgStreamingProvider = imgStreamingProvider;
    this.moshiProvider = moshiProvider;
  }

  public static StreamingManager_Factory create(
      Provider<StreamingApiClient> streamingApiClientProvider,
      Provider<IpApiClient> ipApiClientProvider,
      Provider<ImgStreamingProvider> imgStreamingProvider, Provider<Moshi> moshiProvider) {
    return new StreamingManager_Factory(streamingApiClientProvider, ipApiClientProvider, imgStreamingProvider, moshiProvider);
  }

  public static StreamingManager newStreamingManager(StreamingApiClient streamingApiClient,
      IpApiClient ipApiClient, ImgStreamingProvider imgStreamingProvider, Moshi moshi) {
    // Arguments follow the StreamingManager constructor order; Moshi comes last and is only used
    // to build the error-body parser.
    return new StreamingManager(streamingApiClient, ipApiClient, imgStreamingProvider, moshi);
  }

  public static StreamingManager provideInstance(
      Provider<StreamingApiClient> streamingApiClientProvider,
      Provider<IpApiClient> ipApiClientProvider,
      Provider<ImgStreamingProvider> imgStreamingProvider, Provider<Moshi> moshiProvider) {
    // Each new manager also builds a new StreamingResponseParser from the supplied Moshi, so every
    // instance gets its own adapter for error bodies.
    return new StreamingManager(streamingApiClientProvider.get(), ipApiClientProvider.get(), imgStreamingProvider.get(), moshiProvider.get());
  }

  @Override
  public StreamingManager get() {
    // No instance is kept here: each call queries every provider and returns a fresh manager.
    return provideInstance(streamingApiClientProvider, ipApiClientProvider, imgStreamingProvider, moshiProvider);
  }
}
