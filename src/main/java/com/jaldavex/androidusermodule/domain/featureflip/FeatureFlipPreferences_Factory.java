/*
 * Supplies FeatureFlipPreferences instances that wrap a PreferenceStore from an injected provider.
 * get delegates to provideInstance, which fetches the store and wraps it in a new
 * FeatureFlipPreferences each time. create builds the factory, and newFeatureFlipPreferences
 * constructs one directly from a store.
 */
package com.jaldavex.androidusermodule.domain.featureflip;

import app.prefs2.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlipPreferences_Factory implements Factory<FeatureFlipPreferences> {
  private final Provider<PreferenceStore> preferencesProvider;

  public FeatureFlipPreferences_Factory(Provider<PreferenceStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeatureFlipPreferences get() {
    return provideInstance(preferencesProvider);
  }

  public static FeatureFlipPreferences provideInstance(Provider<PreferenceStore> preferencesProvider) {
    // The wrapper is new on each call, while whether the store is shared depends on the provider.
    return new FeatureFlipPreferences(preferencesProvider.get());
  }

  public static FeatureFlipPreferences_Factory create(Provider<PreferenceStore> preferencesProvider) {
    return new FeatureFlipPreferences_Factory(preferencesProvider);
  }

  /** Proxies {@link FeatureFlipPreferences#FeatureFlipPreferences(PreferenceStore)}. */
  public static FeatureFlipPreferences newFeatureFlipPreferences(PreferenceStore preferences) {
    return new FeatureFlipPreferences(preferences);
  }
}
