/*
 * Builds CompetitionApiClient instances for Dagger from two Retrofit providers and a
 * CacheKeyHelper provider. get() goes through provideInstance, which reads all three providers and
 * constructs a new client on every call. newCompetitionApiClient does the same construction from
 * values the caller already holds.
 */
package com.jaldavex.androidsportmodule.domain.competition;

import com.jaldavex.androidusermodule.domain.CacheKeyHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CompetitionApiClient_Factory implements Factory<CompetitionApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The second Retrofit has the same type as the first, so only argument position tells the
   * constructor which is which, and the two must not be swapped.
   */
  private final Provider<Retrofit> retrofitCdnProvider;

  private final Provider<CacheKeyHelper> cacheKeyHelperProvider;

  public CompetitionApiClient_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitCdnProvider = retrofitCdnProvider;
    this.cacheKeyHelperProvider = cacheKeyHelperProvider;
  }

  public static CompetitionApiClient_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new CompetitionApiClient_Factory(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }

  public static CompetitionApiClient newCompetitionApiClient(Retrofit retrofit,
      Retrofit retrofitCdn, CacheKeyHelper cacheKeyHelper) {
    return new CompetitionApiClient(retrofit, retrofitCdn, cacheKeyHelper);
  }

  public static CompetitionApiClient provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitCdnProvider, Provider<CacheKeyHelper> cacheKeyHelperProvider) {
    // Each provider's get() runs at this moment, so a provider that builds new objects gives every
    // client its own dependencies.
    return new CompetitionApiClient(retrofitProvider.get(), retrofitCdnProvider.get(),
        cacheKeyHelperProvider.get());
  }

  @Override
  public CompetitionApiClient get() {
    return provideInstance(retrofitProvider, retrofitCdnProvider, cacheKeyHelperProvider);
  }
}
