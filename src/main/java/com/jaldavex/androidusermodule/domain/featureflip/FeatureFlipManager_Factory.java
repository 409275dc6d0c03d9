/*
 * Supplies FeatureFlipManager instances from three injected providers: the feature-flip API
 * client, the feature-flip preferences and an error logger. create keeps the providers. Each get
 * goes through provideInstance, which resolves all three and constructs a new manager.
 * newFeatureFlipManager takes the three objects directly and bypasses the providers.
 */
package com.jaldavex.androidusermodule.domain.featureflip;

import app.errors.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlipManager_Factory implements Factory<FeatureFlipManager> {
  /**
   * The three provider fields are set once in the constructor and only read afterwards.
   */
  private final Provider<FeatureFlipApiClient> apiClientProvider;

  private final Provider<FeatureFlipPreferences> preferencesProvider;

  private final Provider<ErrorLogger> exceptionLoggerProvider;

  public FeatureFlipManager_Factory(
      Provider<FeatureFlipApiClient> apiClientProvider,
      Provider<FeatureFlipPreferences> preferencesProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public FeatureFlipManager get() {
    return provideInstance(apiClientProvider, preferencesProvider, exceptionLoggerProvider);
  }

  public static FeatureFlipManager provideInstance(
      Provider<FeatureFlipApiClient> apiClientProvider,
      Provider<FeatureFlipPreferences> preferencesProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    // Java evaluates arguments left to right, so the API client provider is asked first; if one
    // provider throws, the later ones are never asked and no manager is built.
    return new FeatureFlipManager(
        apiClientProvider.get(), preferencesProvider.get(), exceptionLoggerProvider.get());
  }

  public static FeatureFlipManager_Factory create(
      Provider<FeatureFlipApiClient> apiClientProvider,
      Provider<FeatureFlipPreferences> preferencesProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    return new FeatureFlipManager_Factory(
        apiClientProvider, preferencesProvider, exceptionLoggerProvider);
  }

  /**
   * Proxies {@link FeatureFlipManager#FeatureFlipManager(FeatureFlipApiClient,
   * FeatureFlipPreferences, ErrorLogger)}.
   */
  public static FeatureFlipManager newFeatureFlipManager(
      FeatureFlipApiClient apiClient,
      FeatureFlipPreferences preferences,
      ErrorLogger exceptionLogger) {
    return new FeatureFlipManager(apiClient, preferences, exceptionLogger);
  }
}
