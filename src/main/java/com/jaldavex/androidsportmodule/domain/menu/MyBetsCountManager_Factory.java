/*
 * Wires MyBetsCountManager for Dagger from five dependencies: the user, place-bet and feature-flip
 * managers, the app lifecycle observer, and the my-bets count API client. The constructor and
 * create only store the providers. Each get() passes them to provideInstance, which resolves all
 * five and constructs a new manager. This class keeps no manager between calls, so it returns a
 * different object each time.
 */
package com.jaldavex.androidsportmodule.domain.menu;

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBetsCountManager_Factory implements Factory<MyBetsCountManager> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaceBetManager> placeBetManagerProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<FeatureFlipManager> featureFlipManagerProvider;

  private final Provider<MyBetsCountApiClient> myBetsCountApiClientProvider;

  /**
   * All five parameters have different types, so a swapped argument order fails to compile rather
   * than wiring the wrong dependency.
   */
  public MyBetsCountManager_Factory(Provider<UserManager> userManagerProvider,
      Provider<PlaceBetManager> placeBetManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<FeatureFlipManager> featureFlipManagerProvider,
      Provider<MyBetsCountApiClient> myBetsCountApiClientProvider) {
    this.userManagerProvider = userManagerProvider;
    this.placeBetManagerProvider = placeBetManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.featureFlipManagerProvider = featureFlipManagerProvider;
    this.myBetsCountApiClientProvider = myBetsCountApiClientProvider;
  }

  @Override
  public MyBetsCountManager get() {
    // Delegates to the static method so that get() and direct callers of provideInstance build the
    // manager the same way.
    return provideInstance(userManagerProvider, placeBetManagerProvider,
        appLifecycleObserverProvider, featureFlipManagerProvider, myBetsCountApiClientProvider);
  }

  public static MyBetsCountManager_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PlaceBetManager> placeBetManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<FeatureFlipManager> featureFlipManagerProvider,
      Provider<MyBetsCountApiClient> myBetsCountApiClientProvider) {
    return new MyBetsCountManager_Factory(userManagerProvider, placeBetManagerProvider,
        appLifecycleObserverProvider, featureFlipManagerProvider, myBetsCountApiClientProvider);
  }

  public static MyBetsCountManager provideInstance(Provider<UserManager> userManagerProvider,
      Provider<PlaceBetManager> placeBetManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<FeatureFlipManager> featureFlipManagerProvider,
      Provider<MyBetsCountApiClient> myBetsCountApiClientProvider) {
    // Java evaluates these get() calls left to right, so the user manager is resolved first and
    // the API client last; if one provider throws, the later ones are not called and no manager is
    // built.
    return new MyBetsCountManager(userManagerProvider.get(), placeBetManagerProvider.get(),
        appLifecycleObserverProvider.get(), featureFlipManagerProvider.get(),
        myBetsCountApiClientProvider.get());
  }

  public static MyBetsCountManager newMyBetsCountManager(UserManager userManager,
      PlaceBetManager placeBetManager, AppLifecycleObserver appLifecycleObserver,
      FeatureFlipManager featureFlipManager, MyBetsCountApiClient myBetsCountApiClient) {
    // For callers that already hold all five dependencies; it builds the same object
    // provideInstance would, in the same argument order.
    return new MyBetsCountManager(userManager, placeBetManager, appLifecycleObserver,
        featureFlipManager, myBetsCountApiClient);
  }
}
