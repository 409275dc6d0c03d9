/*
 * Supplies RegisterApiClient instances built around a Retrofit object. The Retrofit is read from
 * the held provider at every get() call, or passed in directly through newRegisterApiClient.
 */
package com.jaldavex.androidusermodule.domain.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds RegisterApiClient from the Retrofit supplied by retrofitProvider. Nothing is cached here.
 */
public final class RegisterApiClient_Factory implements Factory<RegisterApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public RegisterApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static RegisterApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RegisterApiClient_Factory(retrofitProvider);
  }

  public static RegisterApiClient newRegisterApiClient(Retrofit retrofit) {
    return new RegisterApiClient(retrofit);
  }

  public static RegisterApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    // retrofitProvider.get() runs on every call, so whether the same Retrofit is reused depends on
    // how that provider is bound.
    return new RegisterApiClient(retrofitProvider.get());
  }
}
