/*
 * Dagger factory that constructs a new PopularBetsManager from the BetsApiClient provider on each
 * get() or provideInstance call, resolving the provider every time. newPopularBetsManager takes an
 * already built client, and create only wraps the provider.
 */
package com.jaldavex.androidsportmodule.domain.bets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularBetsManager_Factory implements Factory<PopularBetsManager> {
  private final Provider<BetsApiClient> betsApiClientProvider;

  public PopularBetsManager_Factory(Provider<BetsApiClient> betsApiClientProvider) {
    this.betsApiClientProvider = betsApiClientProvider;
  }

  @Override
  public PopularBetsManager get() {
    return provideInstance(betsApiClientProvider);
  }

  public static PopularBetsManager_Factory create(Provider<BetsApiClient> betsApiClientProvider) {
    return new PopularBetsManager_Factory(betsApiClientProvider);
  }

  public static PopularBetsManager newPopularBetsManager(BetsApiClient betsApiClient) {
    return new PopularBetsManager(betsApiClient);
  }

  public static PopularBetsManager provideInstance(
      Provider<BetsApiClient> betsApiClientProvider) {
    return new PopularBetsManager(betsApiClientProvider.get());
  }
}
