/*
 * Builds MatchApiClient instances from three dependency providers: a primary Retrofit, a second
 * Retrofit for CDN requests, and a CacheKeyHelper. create wraps the providers. get resolves all
 * three and constructs a new client. newMatchApiClient builds a client from values that are
 * already resolved.
 */
package com.jaldavex.androidsportmodule.domain.match;

import com.jaldavex.androidusermodule.domain.CacheKeyHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MatchApiClient_Factory implements Factory<MatchApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> retrofitCdnProvider;

  private final Provider<CacheKeyHelper> cacheKeyHelperProvider;

  public MatchApiClient_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitCdnProvider = retrofitCdnProvider;
    this.cacheKeyHelperProvider = cacheKeyHelperProvider;
  }

  public static MatchApiClient_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new MatchApiClient_Factory(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  /**
   * Both Retrofit parameters share a type, so a swapped order still compiles; the primary goes
   * first and the CDN one second, matching the MatchApiClient constructor.
   */
  public static MatchApiClient newMatchApiClient(Retrofit retrofit, Retrofit retrofitCdn,
      CacheKeyHelper cacheKeyHelper) {
    return new MatchApiClient(retrofit, retrofitCdn, cacheKeyHelper);
  }

  public static MatchApiClient provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    return new MatchApiClient(retrofitProvider.get(), retrofitCdnProvider.get(), cacheKeyHelperProvider.get());
  }

  @Override
  public MatchApiClient get() {
    // Nothing is cached here: every call asks each provider again and returns a new client.
    return provideInstance(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }
}
