/*
 * Builds AllBetsManager instances for Dagger from providers of the sports manager, the all-bets
 * API client, the analytics tracker and the error logger. get() delegates to provideInstance(),
 * which asks each provider once and passes the results to the manager's constructor in that order,
 * building a new manager per call; create() only stores the providers, and newAllBetsManager()
 * skips them for callers holding ready values. Several field names (analyticsManager,
 * exceptionLogger) differ from their types, so match dependencies by constructor position rather
 * than by name.
 */
package com.jaldavex.androidsportmodule.domain.bets.allbets;

import app.errors.ErrorLogger;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBetsManager_Factory implements Factory<AllBetsManager> {
  private final Provider<SportsManager> sportManagerProvider;

  private final Provider<AllBetsApiClient> allBetsApiClientProvider;

  private final Provider<AppAnalyticsTracker> analyticsManagerProvider;

  private final Provider<ErrorLogger> exceptionLoggerProvider;

  public AllBetsManager_Factory(
      Provider<SportsManager> sportManagerProvider,
      Provider<AllBetsApiClient> allBetsApiClientProvider,
      Provider<AppAnalyticsTracker> analyticsManagerProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    this.sportManagerProvider = sportManagerProvider;
    this.allBetsApiClientProvider = allBetsApiClientProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public AllBetsManager get() {
    // Providers are asked for values only here, on each get() call; the constructor and create()
    // just keep them.
    return provideInstance(sportManagerProvider, allBetsApiClientProvider, analyticsManagerProvider, exceptionLoggerProvider);
  }

  public static AllBetsManager_Factory create(
      Provider<SportsManager> sportManagerProvider,
      Provider<AllBetsApiClient> allBetsApiClientProvider,
      Provider<AppAnalyticsTracker> analyticsManagerProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    return new AllBetsManager_Factory(sportManagerProvider, allBetsApiClientProvider, analyticsManagerProvider, exceptionLoggerProvider);
  }

  public static AllBetsManager newAllBetsManager(SportsManager sportManager,
      AllBetsApiClient allBetsApiClient, AppAnalyticsTracker analyticsManager,
      ErrorLogger exceptionLogger) {
    return new AllBetsManager(sportManager, allBetsApiClient, analyticsManager, exceptionLogger);
  }

  public static AllBetsManager provideInstance(
      Provider<SportsManager> sportManagerProvider,
      Provider<AllBetsApiClient> allBetsApiClientProvider,
      Provider<AppAnalyticsTracker> analyticsManagerProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    // Provider values are fetched left to right in parameter order.
    return new AllBetsManager(sportManagerProvider.get(), allBetsApiClientProvider.get(), analyticsManagerProvider.get(), exceptionLoggerProvider.get());
  }
}
