/*
 * Dagger factory for NetworkManager. create returns one shared factory, and get, provideInstance
 * and newNetworkManager each construct a new instance.
 */
package com.jaldavex.androidusermodule.core.network;

import dagger.internal.Factory;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  /**
   * The factory holds no state, so one static instance serves every create call.
   */
  private static final NetworkManager_Factory INSTANCE = new NetworkManager_Factory();

  @Override
  public NetworkManager get() {
    return provideInstance();
  }

  public static NetworkManager_Factory create() {
    return INSTANCE;
  }

  public static NetworkManager provideInstance() {
    return new NetworkManager();
  }

  public static NetworkManager newNetworkManager() {
    return new NetworkManager();
  }
}
