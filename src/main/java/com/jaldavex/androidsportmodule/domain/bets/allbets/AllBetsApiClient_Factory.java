/*
 * Builds AllBetsApiClient instances for Dagger from three providers. get() delegates to
 * provideInstance(), which pulls one value from each provider and constructs a new client on every
 * call; create() only wraps the providers, and newAllBetsApiClient() takes values already
 * resolved. Both Retrofit providers have the same type, so only their argument order tells them
 * apart: the first becomes the client's main Retrofit and the second its CDN one, and swapping
 * them would still compile.
 */
package com.jaldavex.androidsportmodule.domain.bets.allbets;

import com.jaldavex.androidusermodule.domain.CacheKeyHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AllBetsApiClient_Factory implements Factory<AllBetsApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> retrofitCdnProvider;

  private final Provider<CacheKeyHelper> cacheKeyHelperProvider;

  public AllBetsApiClient_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitCdnProvider = retrofitCdnProvider;
    this.cacheKeyHelperProvider = cacheKeyHelperProvider;
  }

  @Override
  public AllBetsApiClient get() {
    return provideInstance(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static AllBetsApiClient_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new AllBetsApiClient_Factory(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static AllBetsApiClient newAllBetsApiClient(
      Retrofit retrofit, Retrofit retrofitCdn, CacheKeyHelper cacheKeyHelper) {
    return new AllBetsApiClient(retrofit, retrofitCdn, cacheKeyHelper);
  }

  public static AllBetsApiClient provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider,
      Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    // Arguments are evaluated left to right, so the main Retrofit provider is asked first, then
    // the CDN one, then the cache key helper.
    return new AllBetsApiClient(retrofitProvider.get(), retrofitCdnProvider.get(), cacheKeyHelperProvider.get());
  }
}
