/*
 * Builds MyBetsCountApiClient instances for Dagger from a Retrofit provider. get() delegates to
 * provideInstance, which creates a new client on every call. newMyBetsCountApiClient accepts a
 * Retrofit the caller has already resolved.
 */
package com.jaldavex.androidsportmodule.domain.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyBetsCountApiClient_Factory implements Factory<MyBetsCountApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public MyBetsCountApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyBetsCountApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static MyBetsCountApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MyBetsCountApiClient_Factory(retrofitProvider);
  }

  public static MyBetsCountApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is only read here, so every call may see whatever Retrofit it currently
    // supplies.
    return new MyBetsCountApiClient(retrofitProvider.get());
  }

  public static MyBetsCountApiClient newMyBetsCountApiClient(Retrofit retrofit) {
    return new MyBetsCountApiClient(retrofit);
  }
}
