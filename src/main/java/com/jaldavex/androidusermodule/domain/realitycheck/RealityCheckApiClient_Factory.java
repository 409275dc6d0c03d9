/*
 * Supplies RealityCheckApiClient instances to the dependency graph. Each get() call reads a
 * RealityCheckService from the held provider and passes it to a new client. create wraps a
 * provider in a factory, while newRealityCheckApiClient takes a service that is already resolved
 * and skips providers entirely.
 */
package com.jaldavex.androidusermodule.domain.realitycheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealityCheckApiClient_Factory implements Factory<RealityCheckApiClient> {
  private final Provider<RealityCheckService> realityCheckServiceProvider;

  public RealityCheckApiClient_Factory(Provider<RealityCheckService> realityCheckServiceProvider) {
    this.realityCheckServiceProvider = realityCheckServiceProvider;
  }

  @Override
  public RealityCheckApiClient get() {
    // A new client is built on every call, and nothing is stored between calls.
    return provideInstance(realityCheckServiceProvider);
  }

  public static RealityCheckApiClient_Factory create(
      Provider<RealityCheckService> realityCheckServiceProvider) {
    return new RealityCheckApiClient_Factory(realityCheckServiceProvider);
  }

  public static RealityCheckApiClient newRealityCheckApiClient(
      RealityCheckService realityCheckService) {
    return new RealityCheckApiClient(realityCheckService);
  }

  public static RealityCheckApiClient provideInstance(
      Provider<RealityCheckService> realityCheckServiceProvider) {
    return new RealityCheckApiClient(realityCheckServiceProvider.get());
  }
}
