package com.jaldavex.androidsportmodule.domain.bets;

import com.jaldavex.androidusermodule.domain.CacheKeyHelper;

import j.c.b;

import javax.inject.Provider;

import u.s_2;

/**
 * Dependency-injection factory for BetsApiClient. Each get() builds a new client and reads every
 * provider once.
 */
public final class BetsApiClient_Factory implements b<BetsApiClient> {
  private final Provider<s_2> retrofitProvider;

  /**
   * This has the same type as retrofitProvider, so the two are told apart only by position. The
   * argument order must match the BetsApiClient constructor.
   */
  private final Provider<s_2> retrofitCdnProvider;

  private final Provider<CacheKeyHelper> cacheKeyHelperProvider;

  public BetsApiClient_Factory(Provider<s_2> retrofitProvider, Provider<s_2> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitCdnProvider = retrofitCdnProvider;
    this.cacheKeyHelperProvider = cacheKeyHelperProvider;
  }

  @Override
  public BetsApiClient get() {
    return provideInstance(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static BetsApiClient_Factory create(Provider<s_2> retrofitProvider, Provider<s_2> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new BetsApiClient_Factory(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static BetsApiClient newBetsApiClient(s_2 retrofit, s_2 retrofitCdn, CacheKeyHelper cacheKeyHelper) {
    return new BetsApiClient(retrofit, retrofitCdn, cacheKeyHelper);
  }

  public static BetsApiClient provideInstance(Provider<s_2> retrofitProvider, Provider<s_2> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new BetsApiClient(retrofitProvider.get(), retrofitCdnProvider.get(), cacheKeyHelperProvider.get());
  }
}
