package com.jaldavex.androidsportmodule.domain.servererrors.overload;

import j.c.b;

import javax.inject.Provider;

import u.s_2;

/**
 * Each get() builds a new ServerOverloadApiClient, taking the s_2 from the provider at that
 * moment.
 */
public final class ServerOverloadApiClient_Factory implements b<ServerOverloadApiClient> {
  private final Provider<s_2> retrofitProvider;

  public ServerOverloadApiClient_Factory(Provider<s_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerOverloadApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static ServerOverloadApiClient_Factory create(
      Provider<s_2> retrofitProvider) {
    return new ServerOverloadApiClient_Factory(retrofitProvider);
  }

  /**
   * Takes a ready s_2 instead of a provider, for callers that already hold one.
   */
  public static ServerOverloadApiClient newServerOverloadApiClient(s_2 retrofit) {
    return new ServerOverloadApiClient(retrofit);
  }

  public static ServerOverloadApiClient provideInstance(Provider<s_2> retrofitProvider) {
    return new ServerOverloadApiClient(retrofitProvider.get());
  }
}
