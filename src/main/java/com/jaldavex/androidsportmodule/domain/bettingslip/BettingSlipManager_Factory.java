/*
 * Supplies BettingSlipManager to Dagger from one BetsApiClient provider: get() calls
 * provideInstance(), which resolves the client and constructs a new manager on each call, so this
 * factory does not by itself keep one slip manager; create() only wraps the provider and
 * newBettingSlipManager() takes a resolved client.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip;

import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BettingSlipManager_Factory implements Factory<BettingSlipManager> {
  private final Provider<BetsApiClient> betsApiClientProvider;

  public BettingSlipManager_Factory(Provider<BetsApiClient> betsApiClientProvider) {
    this.betsApiClientProvider = betsApiClientProvider;
  }

  @Override
  public BettingSlipManager get() {
    return provideInstance(betsApiClientProvider);
  }

  public static BettingSlipManager_Factory create(Provider<BetsApiClient> betsApiClientProvider) {
    return new BettingSlipManager_Factory(betsApiClientProvider);
  }

  public static BettingSlipManager newBettingSlipManager(BetsApiClient betsApiClient) {
    return new BettingSlipManager(betsApiClient);
  }

  public static BettingSlipManager provideInstance(
      Provider<BetsApiClient> betsApiClientProvider) {
    return new BettingSlipManager(betsApiClientProvider.get());
  }
}
