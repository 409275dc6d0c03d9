/*
 * Supplies SportsManager for Dagger from providers of the API client, the DAO and the error
 * logger. provideInstance reads each provider once and calls the constructor. The factory caches
 * nothing, so each get() builds a new manager, and each new manager arms its own polling timer in
 * its constructor.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import app.errors.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportsManager_Factory implements Factory<SportsManager> {
  /**
   * Provides the SportsApiClient passed first to the constructor.
   */
  private final Provider<SportsApiClient> betsApiClientProvider;

  private final Provider<SportsDao> daoProvider;

  private final Provider<ErrorLogger> exceptionLoggerProvider;

  public SportsManager_Factory(
      Provider<SportsApiClient> betsApiClientProvider,
      Provider<SportsDao> daoProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    this.betsApiClientProvider = betsApiClientProvider;
    this.daoProvider = daoProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public SportsManager get() {
    return provideInstance(betsApiClientProvider, daoProvider, exceptionLoggerProvider);
  }

  public static SportsManager_Factory create(
      Provider<SportsApiClient> betsApiClientProvider,
      Provider<SportsDao> daoProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    return new SportsManager_Factory(betsApiClientProvider, daoProvider, exceptionLoggerProvider);
  }

  /**
   * Builds a manager from values the caller already holds; like get(), the new instance starts
   * polling at once.
   */
  public static SportsManager newSportsManager(
      SportsApiClient betsApiClient, SportsDao dao, ErrorLogger exceptionLogger) {
    return new SportsManager(betsApiClient, dao, exceptionLogger);
  }

  public static SportsManager provideInstance(
      Provider<SportsApiClient> betsApiClientProvider,
      Provider<SportsDao> daoProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    return new SportsManager(
        betsApiClientProvider.get(), daoProvider.get(), exceptionLoggerProvider.get());
  }
}
