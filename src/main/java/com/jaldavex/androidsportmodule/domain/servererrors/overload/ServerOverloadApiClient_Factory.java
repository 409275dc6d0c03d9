package com.jaldavex.androidsportmodule.domain.servererrors.overload;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() builds a new ServerOverloadApiClient, taking the Retrofit from the provider at that
 * moment.
 */
public final class ServerOverloadApiClient_Factory implements Factory<ServerOverloadApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerOverloadApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerOverloadApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static ServerOverloadApiClient_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerOverloadApiClient_Factory(retrofitProvider);
  }

  /**
   * Takes a ready Retrofit instead of a provider, for callers that already hold one.
   */
  public static ServerOverloadApiClient newServerOverloadApiClient(Retrofit retrofit) {
    return new ServerOverloadApiClient(retrofit);
  }

  public static ServerOverloadApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ServerOverloadApiClient(retrofitProvider.get());
  }
}
