/*
 * Supplies MatchManager instances by pulling an AppConfiguration, a MatchApiClient, an
 * ETagInterceptor and an ErrorLogger from their providers. create stores the providers.
 * newMatchManager builds from values that are already resolved. get resolves each provider and
 * constructs a new manager every time it is called.
 */
package com.jaldavex.androidsportmodule.domain.match;

import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;

import app.errors.ErrorLogger;

import app.environment.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchManager_Factory implements Factory<MatchManager> {
  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<MatchApiClient> matchApiClientProvider;

  private final Provider<ETagInterceptor> eTagInterceptorProvider;

  private final Provider<ErrorLogger> exceptionLoggerProvider;

  public MatchManager_Factory(Provider<AppConfiguration> configurationProvider,
      Provider<MatchApiClient> matchApiClientProvider,
      Provider<ETagInterceptor> eTagInterceptorProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    this.configurationProvider = configurationProvider;
    this.matchApiClientProvider = matchApiClientProvider;
    this.eTagInterceptorProvider = eTagInterceptorProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  public static MatchManager_Factory create(Provider<AppConfiguration> configurationProvider,
      Provider<MatchApiClient> matchApiClientProvider,
      Provider<ETagInterceptor> eTagInterceptorProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    return new MatchManager_Factory(configurationProvider, matchApiClientProvider, eTagInterceptorProvider, exceptionLoggerProvider);
  }

  /**
   * Argument order must match the MatchManager constructor: configuration, API client, ETag
   * interceptor, logger.
   */
  public static MatchManager newMatchManager(AppConfiguration appConfiguration,
      MatchApiClient matchApiClient, ETagInterceptor eTagInterceptor,
      ErrorLogger exceptionLogger) {
    return new MatchManager(appConfiguration, matchApiClient, eTagInterceptor, exceptionLogger);
  }

  public static MatchManager provideInstance(Provider<AppConfiguration> configurationProvider,
      Provider<MatchApiClient> matchApiClientProvider,
      Provider<ETagInterceptor> eTagInterceptorProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    // Each provider is asked once per call, in parameter order. The MatchManager constructor runs
    // initStreams right away, so every instance starts with its own empty event subject.
    return new MatchManager(configurationProvider.get(), matchApiClientProvider.get(), eTagInterceptorProvider.get(), exceptionLoggerProvider.get());
  }

  @Override
  public MatchManager get() {
    // Returns a new manager on each call. This factory keeps no instance, so one MatchManager is
    // shared only if the holder reuses what get returns.
    return provideInstance(configurationProvider, matchApiClientProvider, eTagInterceptorProvider, exceptionLoggerProvider);
  }
}
