package com.jaldavex.androidsportmodule.domain.sports;

import com.jaldavex.androidusermodule.domain.CacheKeyHelper;

import j.c.b;

import javax.inject.Provider;

import u.s_2;

public final class SportsApiClient_Factory implements b<SportsApiClient> {
  private final Provider<s_2> retrofitProvider;

  private final Provider<s_2> retrofitCdnProvider;

  private final Provider<CacheKeyHelper> cacheKeyHelperProvider;

  /**
   * Both s_2 providers have the same type, so swapping the first two arguments still compiles but
   * gives SportsApiClient the wrong instance. The order must match the SportsApiClient
   * constructor.
   */
  public SportsApiClient_Factory(
      Provider<s_2> retrofitProvider,
      Provider<s_2> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitCdnProvider = retrofitCdnProvider;
    this.cacheKeyHelperProvider = cacheKeyHelperProvider;
  }

  @Override
  public SportsApiClient get() {
    return provideInstance(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static SportsApiClient_Factory create(
      Provider<s_2> retrofitProvider,
      Provider<s_2> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new SportsApiClient_Factory(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static SportsApiClient newSportsApiClient(
      s_2 retrofit, s_2 retrofitCdn, CacheKeyHelper cacheKeyHelper) {
    return new SportsApiClient(retrofit, retrofitCdn, cacheKeyHelper);
  }

  /**
   * Reads all three providers on every call, so nothing is shared between the clients it builds.
   */
  public static SportsApiClient provideInstance(
      Provider<s_2> retrofitProvider,
      Provider<s_2> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new SportsApiClient(
        retrofitProvider.get(), retrofitCdnProvider.get(), cacheKeyHelperProvider.get());
  }
}
