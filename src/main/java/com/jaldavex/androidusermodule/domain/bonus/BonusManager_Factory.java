/*
 * Dagger factory that builds BonusManager from a BonusApiClient provider.
 */
package com.jaldavex.androidusermodule.domain.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusManager_Factory implements Factory<BonusManager> {
  private final Provider<BonusApiClient> bonusApiClientProvider;

  public BonusManager_Factory(Provider<BonusApiClient> bonusApiClientProvider) {
    this.bonusApiClientProvider = bonusApiClientProvider;
  }

  @Override
  public BonusManager get() {
    // A new manager is constructed on each call, with a client taken from the provider each time.
    return provideInstance(bonusApiClientProvider);
  }

  public static BonusManager_Factory create(Provider<BonusApiClient> bonusApiClientProvider) {
    return new BonusManager_Factory(bonusApiClientProvider);
  }

  public static BonusManager provideInstance(Provider<BonusApiClient> bonusApiClientProvider) {
    return new BonusManager(bonusApiClientProvider.get());
  }

  public static BonusManager newBonusManager(BonusApiClient bonusApiClient) {
    // Direct construction path for callers that already hold a BonusApiClient.
    return new BonusManager(bonusApiClient);
  }
}
