/*
 * Dagger factory for BetsManager. It resolves the BetsApiClient and UserManager providers on each
 * get() or provideInstance call and constructs a new manager every time, while newBetsManager
 * takes ready-made instances. Each construction subscribes to the login stream again and starts
 * another polling interval, because the factory itself adds no caching.
 */
package com.jaldavex.androidsportmodule.domain.bets;

import com.jaldavex.androidusermodule.domain.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetsManager_Factory implements Factory<BetsManager> {
  private final Provider<BetsApiClient> betsApiClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public BetsManager_Factory(Provider<BetsApiClient> betsApiClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.betsApiClientProvider = betsApiClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BetsManager get() {
    return provideInstance(betsApiClientProvider, userManagerProvider);
  }

  public static BetsManager_Factory create(Provider<BetsApiClient> betsApiClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new BetsManager_Factory(betsApiClientProvider, userManagerProvider);
  }

  public static BetsManager newBetsManager(BetsApiClient betsApiClient,
      UserManager userManager) {
    return new BetsManager(betsApiClient, userManager);
  }

  public static BetsManager provideInstance(Provider<BetsApiClient> betsApiClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new BetsManager(betsApiClientProvider.get(), userManagerProvider.get());
  }
}
