/*
 * Supplies CompetitionManager instances for Dagger from a CompetitionApiClient provider and an
 * ETagInterceptor provider. get() delegates to provideInstance, so every call constructs a new
 * manager from whatever the providers return at that moment. newCompetitionManager serves callers
 * that already hold both values.
 */
package com.jaldavex.androidsportmodule.domain.competition;

import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionManager_Factory implements Factory<CompetitionManager> {
  private final Provider<CompetitionApiClient> competitionApiClientProvider;

  private final Provider<ETagInterceptor> eTagInterceptorProvider;

  public CompetitionManager_Factory(Provider<CompetitionApiClient> competitionApiClientProvider,
      Provider<ETagInterceptor> eTagInterceptorProvider) {
    this.competitionApiClientProvider = competitionApiClientProvider;
    this.eTagInterceptorProvider = eTagInterceptorProvider;
  }

  public static CompetitionManager_Factory create(
      Provider<CompetitionApiClient> competitionApiClientProvider,
      Provider<ETagInterceptor> eTagInterceptorProvider) {
    // Only keeps the providers; no dependency is fetched here.
    return new CompetitionManager_Factory(competitionApiClientProvider, eTagInterceptorProvider);
  }

  public static CompetitionManager newCompetitionManager(CompetitionApiClient competitionApiClient,
      ETagInterceptor eTagInterceptor) {
    return new CompetitionManager(competitionApiClient, eTagInterceptor);
  }

  public static CompetitionManager provideInstance(
      Provider<CompetitionApiClient> competitionApiClientProvider,
      Provider<ETagInterceptor> eTagInterceptorProvider) {
    // The providers are read left to right, so the client is obtained before the interceptor.
    return new CompetitionManager(competitionApiClientProvider.get(), eTagInterceptorProvider.get());
  }

  @Override
  public CompetitionManager get() {
    return provideInstance(competitionApiClientProvider, eTagInterceptorProvider);
  }
}
