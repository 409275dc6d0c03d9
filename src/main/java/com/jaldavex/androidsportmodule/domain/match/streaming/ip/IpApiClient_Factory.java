/*
 * Builds IpApiClient instances for Dagger from a Retrofit provider. get() and provideInstance
 * create a new client on every call, reading Retrofit only at that moment. create wraps a provider
 * into a factory, and newIpApiClient takes a Retrofit the caller already holds.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.ip;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IpApiClient_Factory implements Factory<IpApiClient> {
  private final Provider<Retrofit> ipRetrofitProvider;

  public IpApiClient_Factory(Provider<Retrofit> ipRetrofitProvider) {
    this.ipRetrofitProvider = ipRetrofitProvider;
  }

  @Override
  public IpApiClient get() {
    return provideInstance(ipRetrofitProvider);
  }

  public static IpApiClient_Factory create(Provider<Retrofit> ipRetrofitProvider) {
    return new IpApiClient_Factory(ipRetrofitProvider);
  }

  public static IpApiClient provideInstance(Provider<Retrofit> ipRetrofitProvider) {
    return new IpApiClient(ipRetrofitProvider.get());
  }

  public static IpApiClient newIpApiClient(Retrofit ipRetrofit) {
    return new IpApiClient(ipRetrofit);
  }
}
