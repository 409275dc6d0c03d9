/*
 * Builds AppErrorApiClient instances from two injected providers, one for the error service and
 * one for the app configuration. Dependency wiring calls create once to keep the providers and
 * then calls get for each request. get hands the work to provideInstance, which takes a value from
 * each provider at that moment. newAppErrorApiClient takes objects that are already built and does
 * not use the providers.
 */
package com.jaldavex.androidusermodule.domain.error;

import app.environment.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppErrorApiClient_Factory implements Factory<AppErrorApiClient> {
  private final Provider<AppErrorService> appErrorServiceProvider;

  private final Provider<AppConfiguration> configurationProvider;

  public AppErrorApiClient_Factory(
      Provider<AppErrorService> appErrorServiceProvider,
      Provider<AppConfiguration> configurationProvider) {
    this.appErrorServiceProvider = appErrorServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AppErrorApiClient get() {
    // Each call constructs a new client and asks both providers again, so how the providers are
    // scoped decides whether the service and configuration are shared.
    return provideInstance(appErrorServiceProvider, configurationProvider);
  }

  public static AppErrorApiClient provideInstance(
      Provider<AppErrorService> appErrorServiceProvider,
      Provider<AppConfiguration> configurationProvider) {
    return new AppErrorApiClient(appErrorServiceProvider.get(), configurationProvider.get());
  }

  public static AppErrorApiClient_Factory create(
      Provider<AppErrorService> appErrorServiceProvider,
      Provider<AppConfiguration> configurationProvider) {
    return new AppErrorApiClient_Factory(appErrorServiceProvider, configurationProvider);
  }

  /** Proxies {@link AppErrorApiClient#AppErrorApiClient(AppErrorService, AppConfiguration)}. */
  public static AppErrorApiClient newAppErrorApiClient(
      AppErrorService appErrorService, AppConfiguration configuration) {
    return new AppErrorApiClient(appErrorService, configuration);
  }
}
