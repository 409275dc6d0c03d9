/*
 * Dagger factory that builds a MultiplusBonusManager from the BetsSettingsManager its provider
 * supplies. get and the static provideInstance share one path, and each call builds a new manager,
 * so whether one is shared depends on the component's scoping.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import dagger.internal.Factory;

import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;


import javax.inject.Provider;

public final class BetsSettingsBoundFactory implements Factory<MultiplusBonusManager> {
  private final Provider<BetsSettingsManager> betsSettingsManagerProvider;

  public BetsSettingsBoundFactory(Provider<BetsSettingsManager> betsSettingsManagerProvider) {
    this.betsSettingsManagerProvider = betsSettingsManagerProvider;
  }

  @Override
  public MultiplusBonusManager get() {
    return provideInstance(betsSettingsManagerProvider);
  }

  public static BetsSettingsBoundFactory create(Provider<BetsSettingsManager> betsSettingsManagerProvider) {
    return new BetsSettingsBoundFactory(betsSettingsManagerProvider);
  }

  public static MultiplusBonusManager provideInstance(Provider<BetsSettingsManager> betsSettingsManagerProvider) {
    // The settings manager is fetched from the provider each time a manager is built, not when the
    // factory is created.
    return new MultiplusBonusManager(betsSettingsManagerProvider.get());
  }
}
