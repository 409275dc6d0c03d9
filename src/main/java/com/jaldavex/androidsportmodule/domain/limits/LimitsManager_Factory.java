/*
 * Dagger factory that creates a LimitsManager from a LimitsApiClient provider and an
 * AppUserManager provider. get() resolves both providers and constructs a new manager on every
 * call. create wraps the providers in a factory, newLimitsManager takes ready instances, and
 * provideInstance takes the providers themselves.
 */
package com.jaldavex.androidsportmodule.domain.limits;

import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitsManager_Factory implements Factory<LimitsManager> {
  private final Provider<LimitsApiClient> limitsApiClientProvider;

  private final Provider<AppUserManager> appUserManagerProvider;

  public LimitsManager_Factory(Provider<LimitsApiClient> limitsApiClientProvider,
      Provider<AppUserManager> appUserManagerProvider) {
    this.limitsApiClientProvider = limitsApiClientProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  @Override
  public LimitsManager get() {
    return provideInstance(limitsApiClientProvider, appUserManagerProvider);
  }

  public static LimitsManager_Factory create(Provider<LimitsApiClient> limitsApiClientProvider,
      Provider<AppUserManager> appUserManagerProvider) {
    return new LimitsManager_Factory(limitsApiClientProvider, appUserManagerProvider);
  }

  public static LimitsManager newLimitsManager(LimitsApiClient limitsApiClient,
      AppUserManager appUserManager) {
    return new LimitsManager(limitsApiClient, appUserManager);
  }

  /**
   * Calls each provider once per invocation, in constructor argument order. Whether those calls
   * return shared or new objects depends on how the providers are bound.
   */
  public static LimitsManager provideInstance(Provider<LimitsApiClient> limitsApiClientProvider,
      Provider<AppUserManager> appUserManagerProvider) {
    return new LimitsManager(limitsApiClientProvider.get(), appUserManagerProvider.get());
  }
}
