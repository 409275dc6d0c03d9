/*
 * Supplies BetsSettingsManager to Dagger with its one dependency, the settings API client: get()
 * calls provideInstance(), which resolves the provider and builds a new manager each time, while
 * create() only stores the provider and newBetsSettingsManager() builds from a client already in
 * hand.
 */
package com.jaldavex.androidsportmodule.domain.bets.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetsSettingsManager_Factory implements Factory<BetsSettingsManager> {
  private final Provider<BetsSettingsApiClient> betsSettingsApiClientProvider;

  public BetsSettingsManager_Factory(
      Provider<BetsSettingsApiClient> betsSettingsApiClientProvider) {
    this.betsSettingsApiClientProvider = betsSettingsApiClientProvider;
  }

  @Override
  public BetsSettingsManager get() {
    return provideInstance(betsSettingsApiClientProvider);
  }

  public static BetsSettingsManager_Factory create(
      Provider<BetsSettingsApiClient> betsSettingsApiClientProvider) {
    return new BetsSettingsManager_Factory(betsSettingsApiClientProvider);
  }

  public static BetsSettingsManager newBetsSettingsManager(
      BetsSettingsApiClient betsSettingsApiClient) {
    return new BetsSettingsManager(betsSettingsApiClient);
  }

  public static BetsSettingsManager provideInstance(
      Provider<BetsSettingsApiClient> betsSettingsApiClientProvider) {
    // The client provider is asked only here, when a manager is built, not when the factory is
    // made.
    return new BetsSettingsManager(betsSettingsApiClientProvider.get());
  }
}
