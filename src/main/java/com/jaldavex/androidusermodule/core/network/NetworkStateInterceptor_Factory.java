/*
 * Dagger factory that builds a NetworkStateInterceptor from a NetworkManager provider. get goes
 * through provideInstance, which asks the provider for a NetworkManager on each call.
 * newNetworkStateInterceptor takes a NetworkManager directly.
 */
package com.jaldavex.androidusermodule.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStateInterceptor_Factory implements Factory<NetworkStateInterceptor> {
  /**
   * Held as a Provider so the NetworkManager is resolved at each get, not when the factory is
   * built.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public NetworkStateInterceptor_Factory(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public NetworkStateInterceptor get() {
    return provideInstance(networkManagerProvider);
  }

  public static NetworkStateInterceptor_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new NetworkStateInterceptor_Factory(networkManagerProvider);
  }

  public static NetworkStateInterceptor provideInstance(
      Provider<NetworkManager> networkManagerProvider) {
    return new NetworkStateInterceptor(networkManagerProvider.get());
  }

  public static NetworkStateInterceptor newNetworkStateInterceptor(
      NetworkManager networkManager) {
    return new NetworkStateInterceptor(networkManager);
  }
}
