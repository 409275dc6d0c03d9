/*
 * Builds BettingSlipValidator instances for the dependency graph from two providers. Each get call
 * asks both providers for their current values and constructs a new validator, so nothing is
 * cached here; create wraps the providers and newInstance does the construction.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import dagger.internal.Factory;

import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;


import javax.inject.Provider;

public final class BettingSlipValidator_Factory implements Factory<BettingSlipValidator> {
  private final Provider<AppUserManager> userManagerProvider;

  private final Provider<BetsSettingsManager> betsSettingsProvider;

  public BettingSlipValidator_Factory(Provider<AppUserManager> userManagerProvider,
      Provider<BetsSettingsManager> betsSettingsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.betsSettingsProvider = betsSettingsProvider;
  }

  @Override
  public BettingSlipValidator get() {
    return newInstance(userManagerProvider, betsSettingsProvider);
  }

  public static BettingSlipValidator_Factory create(Provider<AppUserManager> userManagerProvider,
      Provider<BetsSettingsManager> betsSettingsProvider) {
    return new BettingSlipValidator_Factory(userManagerProvider, betsSettingsProvider);
  }

  /**
   * Calls get on each provider in argument order, user manager first, then passes both to the
   * constructor.
   */
  public static BettingSlipValidator newInstance(Provider<AppUserManager> userManagerProvider,
      Provider<BetsSettingsManager> betsSettingsProvider) {
    return new BettingSlipValidator(userManagerProvider.get(), betsSettingsProvider.get());
  }
}
