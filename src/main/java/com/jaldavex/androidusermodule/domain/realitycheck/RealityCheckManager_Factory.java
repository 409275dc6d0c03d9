/*
 * Builds RealityCheckManager from two dependencies, a RealityCheckApiClient and an
 * AppErrorApiClient, each read from its own provider. get() delegates to provideInstance, which
 * resolves both providers at call time and constructs a fresh manager, so a caller gets a new
 * manager on every get(). newRealityCheckManager takes the two already-resolved objects for
 * callers that hold them directly.
 */
package com.jaldavex.androidusermodule.domain.realitycheck;

import com.jaldavex.androidusermodule.domain.error.AppErrorApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealityCheckManager_Factory implements Factory<RealityCheckManager> {
  private final Provider<RealityCheckApiClient> realityCheckApiClientProvider;

  private final Provider<AppErrorApiClient> appErrorApiClientProvider;

  public RealityCheckManager_Factory(
      Provider<RealityCheckApiClient> realityCheckApiClientProvider,
      Provider<AppErrorApiClient> appErrorApiClientProvider) {
    this.realityCheckApiClientProvider = realityCheckApiClientProvider;
    this.appErrorApiClientProvider = appErrorApiClientProvider;
  }

  @Override
  public RealityCheckManager get() {
    // The argument order must match provideInstance and the manager's constructor: the API client
    // comes first and the error client second.
    return provideInstance(realityCheckApiClientProvider, appErrorApiClientProvider);
  }

  public static RealityCheckManager_Factory create(
      Provider<RealityCheckApiClient> realityCheckApiClientProvider,
      Provider<AppErrorApiClient> appErrorApiClientProvider) {
    return new RealityCheckManager_Factory(realityCheckApiClientProvider, appErrorApiClientProvider);
  }

  public static RealityCheckManager newRealityCheckManager(
      RealityCheckApiClient realityCheckApiClient, AppErrorApiClient appErrorApiClient) {
    return new RealityCheckManager(realityCheckApiClient, appErrorApiClient);
  }

  public static RealityCheckManager provideInstance(
      Provider<RealityCheckApiClient> realityCheckApiClientProvider,
      Provider<AppErrorApiClient> appErrorApiClientProvider) {
    // Both providers are queried on each invocation, in this order, before the constructor runs.
    return new RealityCheckManager(realityCheckApiClientProvider.get(), appErrorApiClientProvider.get());
  }
}
