/*
 * Dagger factory that builds BetsApiClient from a main Retrofit, a CDN Retrofit and a
 * CacheKeyHelper. get() and provideInstance resolve all three providers on each call and construct
 * a new client every time, while newBetsApiClient takes ready-made instances.
 */
package com.jaldavex.androidsportmodule.domain.bets;

import com.jaldavex.androidusermodule.domain.CacheKeyHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BetsApiClient_Factory implements Factory<BetsApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Has the same type as retrofitProvider, so only argument position tells the two apart. Swapping
   * them in the constructor or in create still compiles but hands the client the wrong Retrofit
   * for each role.
   */
  private final Provider<Retrofit> retrofitCdnProvider;

  private final Provider<CacheKeyHelper> cacheKeyHelperProvider;

  public BetsApiClient_Factory(Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitCdnProvider = retrofitCdnProvider;
    this.cacheKeyHelperProvider = cacheKeyHelperProvider;
  }

  @Override
  public BetsApiClient get() {
    return provideInstance(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static BetsApiClient_Factory create(Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new BetsApiClient_Factory(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static BetsApiClient newBetsApiClient(Retrofit retrofit, Retrofit retrofitCdn, CacheKeyHelper cacheKeyHelper) {
    return new BetsApiClient(retrofit, retrofitCdn, cacheKeyHelper);
  }

  public static BetsApiClient provideInstance(Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new BetsApiClient(retrofitProvider.get(), retrofitCdnProvider.get(), cacheKeyHelperProvider.get());
  }
}
