/*
 * Dagger factory that builds a PlaceBetManager from five providers: the place-bet API client, the
 * in-app communication manager, the mission manager, a preference store and the rating
 * preferences. The constructor and create only hold the providers, and none is resolved until
 * get() runs. get() goes through provideInstance, which resolves every provider and passes the
 * results in the manager constructor's argument order. newPlaceBetManager instead takes objects
 * that are already resolved.
 */
package com.jaldavex.androidsportmodule.domain.placebet;

import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;

import app.prefs2.PreferenceStore;
import app.rating2.RatingAppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceBetManager_Factory implements Factory<PlaceBetManager> {
  private final Provider<PlaceBetApiClient> placeBetApiClientProvider;

  private final Provider<InAppCommunicationManager> inAppCommunicationManagerProvider;

  private final Provider<MissionManager> missionManagerProvider;

  /**
   * Supplies the fourth constructor argument, a PreferenceStore.
   */
  private final Provider<PreferenceStore> jaldavexSharedPreferencesProvider;

  private final Provider<RatingAppPreferences> ratingAppPreferencesProvider;

  public PlaceBetManager_Factory(
      Provider<PlaceBetApiClient> placeBetApiClientProvider,
      Provider<InAppCommunicationManager> inAppCommunicationManagerProvider,
      Provider<MissionManager> missionManagerProvider,
      Provider<PreferenceStore> jaldavexSharedPreferencesProvider,
      Provider<RatingAppPreferences> ratingAppPreferencesProvider) {
    this.placeBetApiClientProvider = placeBetApiClientProvider;
    this.inAppCommunicationManagerProvider = inAppCommunicationManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.jaldavexSharedPreferencesProvider = jaldavexSharedPreferencesProvider;
    this.ratingAppPreferencesProvider = ratingAppPreferencesProvider;
  }

  @Override
  public PlaceBetManager get() {
    // Each call resolves all five providers again and constructs a new PlaceBetManager, and
    // nothing is cached in this factory.
    return provideInstance(placeBetApiClientProvider, inAppCommunicationManagerProvider, missionManagerProvider, jaldavexSharedPreferencesProvider, ratingAppPreferencesProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it holds the providers without resolving
   * them.
   */
  public static PlaceBetManager_Factory create(
      Provider<PlaceBetApiClient> placeBetApiClientProvider,
      Provider<InAppCommunicationManager> inAppCommunicationManagerProvider,
      Provider<MissionManager> missionManagerProvider,
      Provider<PreferenceStore> jaldavexSharedPreferencesProvider,
      Provider<RatingAppPreferences> ratingAppPreferencesProvider) {
    return new PlaceBetManager_Factory(placeBetApiClientProvider, inAppCommunicationManagerProvider, missionManagerProvider, jaldavexSharedPreferencesProvider, ratingAppPreferencesProvider);
  }

  public static PlaceBetManager provideInstance(
      Provider<PlaceBetApiClient> placeBetApiClientProvider,
      Provider<InAppCommunicationManager> inAppCommunicationManagerProvider,
      Provider<MissionManager> missionManagerProvider,
      Provider<PreferenceStore> jaldavexSharedPreferencesProvider,
      Provider<RatingAppPreferences> ratingAppPreferencesProvider) {
    // The argument order must match the PlaceBetManager constructor, and Java evaluates the get()
    // calls left to right, so the API client is resolved first.
    return new PlaceBetManager(placeBetApiClientProvider.get(), inAppCommunicationManagerProvider.get(), missionManagerProvider.get(), jaldavexSharedPreferencesProvider.get(), ratingAppPreferencesProvider.get());
  }

  /**
   * Builds the manager directly from resolved dependencies, without going through any provider.
   */
  public static PlaceBetManager newPlaceBetManager(PlaceBetApiClient placeBetApiClient,
      InAppCommunicationManager inAppCommunicationManager, MissionManager missionManager,
      PreferenceStore jaldavexSharedPreferences, RatingAppPreferences ratingAppPreferences) {
    return new PlaceBetManager(placeBetApiClient, inAppCommunicationManager, missionManager, jaldavexSharedPreferences, ratingAppPreferences);
  }
}
