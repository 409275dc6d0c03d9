/*
 * Supplies InAppCommunicationManager to Dagger's dependency graph from five providers: the API
 * client, a preference store, the user manager, the mission manager and an app lifecycle observer.
 * The constructor only stores the providers, and nothing is resolved until get(). get() delegates
 * to provideInstance and so builds a new manager each time. create is the static way to build the
 * factory, and newInAppCommunicationManager builds a manager directly from resolved objects
 * without going through providers.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo;

import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import app.prefs2.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppCommunicationManager_Factory implements Factory<InAppCommunicationManager> {
  /**
   * The factory holds providers rather than their values, so each dependency is looked up at get()
   * time instead of when the factory is built.
   */
  private final Provider<InAppCommunicationApiClient> inAppCommunicationApiClientProvider;

  private final Provider<PreferenceStore> jaldavexSharedPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MissionManager> missionManagerProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  public InAppCommunicationManager_Factory(
      Provider<InAppCommunicationApiClient> inAppCommunicationApiClientProvider,
      Provider<PreferenceStore> jaldavexSharedPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MissionManager> missionManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    this.inAppCommunicationApiClientProvider = inAppCommunicationApiClientProvider;
    this.jaldavexSharedPreferencesProvider = jaldavexSharedPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public InAppCommunicationManager get() {
    // Providers are passed in the order provideInstance declares them. All five parameter types
    // differ, so a swapped argument would not compile.
    return provideInstance(inAppCommunicationApiClientProvider, jaldavexSharedPreferencesProvider, userManagerProvider, missionManagerProvider, appLifecycleObserverProvider);
  }

  public static InAppCommunicationManager_Factory create(
      Provider<InAppCommunicationApiClient> inAppCommunicationApiClientProvider,
      Provider<PreferenceStore> jaldavexSharedPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MissionManager> missionManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    return new InAppCommunicationManager_Factory(inAppCommunicationApiClientProvider, jaldavexSharedPreferencesProvider, userManagerProvider, missionManagerProvider, appLifecycleObserverProvider);
  }

  public static InAppCommunicationManager newInAppCommunicationManager(
      InAppCommunicationApiClient inAppCommunicationApiClient,
      PreferenceStore jaldavexSharedPreferences, UserManager userManager,
      MissionManager missionManager, AppLifecycleObserver appLifecycleObserver) {
    return new InAppCommunicationManager(inAppCommunicationApiClient, jaldavexSharedPreferences, userManager, missionManager, appLifecycleObserver);
  }

  public static InAppCommunicationManager provideInstance(
      Provider<InAppCommunicationApiClient> inAppCommunicationApiClientProvider,
      Provider<PreferenceStore> jaldavexSharedPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MissionManager> missionManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    // Each provider is resolved exactly once per call, in argument order, and the results are
    // handed positionally to the manager's constructor. Nothing is cached, so two calls always
    // yield two distinct managers, though they may share dependencies if the providers return the
    // same instances.
    return new InAppCommunicationManager(inAppCommunicationApiClientProvider.get(), jaldavexSharedPreferencesProvider.get(), userManagerProvider.get(), missionManagerProvider.get(), appLifecycleObserverProvider.get());
  }
}
