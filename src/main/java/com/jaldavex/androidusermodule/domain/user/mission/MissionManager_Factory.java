/*
 * Supplies MissionManager instances to Dagger from three providers kept as fields: an API client,
 * a user manager and an app lifecycle observer. get() hands all three to provideInstance, which
 * resolves each provider once per call and passes the results to the MissionManager constructor in
 * that fixed order, so every get() builds a new manager. create() wraps the providers into a
 * factory, while newMissionManager skips providers for callers that already hold the three
 * dependencies.
 */
package com.jaldavex.androidusermodule.domain.user.mission;

import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionManager_Factory implements Factory<MissionManager> {
  private final Provider<MissionApiClient> missionApiClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  public MissionManager_Factory(Provider<MissionApiClient> missionApiClientProvider, Provider<UserManager> userManagerProvider, Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    this.missionApiClientProvider = missionApiClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public MissionManager get() {
    return provideInstance(missionApiClientProvider, userManagerProvider, appLifecycleObserverProvider);
  }

  public static MissionManager_Factory create(Provider<MissionApiClient> missionApiClientProvider, Provider<UserManager> userManagerProvider, Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    return new MissionManager_Factory(missionApiClientProvider, userManagerProvider, appLifecycleObserverProvider);
  }

  public static MissionManager newMissionManager(MissionApiClient missionApiClient, UserManager userManager, AppLifecycleObserver appLifecycleObserver) {
    return new MissionManager(missionApiClient, userManager, appLifecycleObserver);
  }

  public static MissionManager provideInstance(Provider<MissionApiClient> missionApiClientProvider, Provider<UserManager> userManagerProvider, Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    // Providers are resolved left to right, API client first; if any of them throws, no manager is
    // built.
    return new MissionManager(missionApiClientProvider.get(), userManagerProvider.get(), appLifecycleObserverProvider.get());
  }
}
