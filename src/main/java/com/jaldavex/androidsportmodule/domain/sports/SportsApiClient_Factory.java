/*
 * Builds SportsApiClient instances for Dagger from three providers: a main Retrofit, a CDN
 * Retrofit and a CacheKeyHelper. get() hands the stored providers to provideInstance, which reads
 * one value from each and calls the constructor. Nothing is cached, so each get() yields a new
 * client.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import com.jaldavex.androidusermodule.domain.CacheKeyHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SportsApiClient_Factory implements Factory<SportsApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Feeds the client's second Retrofit argument, so it must stay distinct from retrofitProvider
   * even though both share a type.
   */
  private final Provider<Retrofit> retrofitCdnProvider;

  private final Provider<CacheKeyHelper> cacheKeyHelperProvider;

  /**
   * Both Retrofit providers have the same type, so swapping the first two arguments still compiles but
   * gives SportsApiClient the wrong instance. The order must match the SportsApiClient
   * constructor.
   */
  public SportsApiClient_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitCdnProvider = retrofitCdnProvider;
    this.cacheKeyHelperProvider = cacheKeyHelperProvider;
  }

  @Override
  public SportsApiClient get() {
    return provideInstance(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  /**
   * Only wraps the providers; no provider is read until get() runs.
   */
  public static SportsApiClient_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new SportsApiClient_Factory(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  /**
   * Builds a client from values the caller already holds, in the same argument order, without
   * going through providers.
   */
  public static SportsApiClient newSportsApiClient(
      Retrofit retrofit, Retrofit retrofitCdn, CacheKeyHelper cacheKeyHelper) {
    return new SportsApiClient(retrofit, retrofitCdn, cacheKeyHelper);
  }

  public static SportsApiClient provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new SportsApiClient(
        retrofitProvider.get(), retrofitCdnProvider.get(), cacheKeyHelperProvider.get());
  }
}
