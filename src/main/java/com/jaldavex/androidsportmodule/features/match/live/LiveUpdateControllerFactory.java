/*
 * Builds LiveUpdateController instances for the Dagger graph. get() reads a PreferenceStore and a
 * BetsSettingsManager from the two providers on every call and passes them to newInstance, so each
 * call returns a new controller. create wraps the providers, and newInstance builds a controller
 * directly from ready objects.
 */
package com.jaldavex.androidsportmodule.features.match.live;

import app.prefs2.PreferenceStore;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveUpdateControllerFactory implements Factory<LiveUpdateController> {
  private final Provider<PreferenceStore> jaldavexSharedPreferencesProvider;
  private final Provider<BetsSettingsManager> betsSettingsManagerProvider;

  public LiveUpdateControllerFactory(Provider<PreferenceStore> jaldavexSharedPreferencesProvider,
      Provider<BetsSettingsManager> betsSettingsManagerProvider) {
    this.jaldavexSharedPreferencesProvider = jaldavexSharedPreferencesProvider;
    this.betsSettingsManagerProvider = betsSettingsManagerProvider;
  }

  @Override
  public LiveUpdateController get() {
    // The providers are read at call time, not in the constructor, so the dependencies are
    // resolved only when a controller is requested.
    return newInstance(jaldavexSharedPreferencesProvider.get(), betsSettingsManagerProvider.get());
  }

  public static LiveUpdateControllerFactory create(Provider<PreferenceStore> jaldavexSharedPreferencesProvider,
      Provider<BetsSettingsManager> betsSettingsManagerProvider) {
    return new LiveUpdateControllerFactory(jaldavexSharedPreferencesProvider, betsSettingsManagerProvider);
  }

  /**
   * Keeps the controller's construction in one place, and works without providers when both
   * dependencies are already at hand.
   */
  public static LiveUpdateController newInstance(PreferenceStore jaldavexSharedPreferences,
      BetsSettingsManager betsSettingsManager) {
    return new LiveUpdateController(jaldavexSharedPreferences, betsSettingsManager);
  }
}
