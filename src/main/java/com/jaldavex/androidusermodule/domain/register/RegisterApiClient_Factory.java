package com.jaldavex.androidusermodule.domain.register;

import j.c.b;

import javax.inject.Provider;

import u.s_2;

/**
 * Builds RegisterApiClient from the s_2 supplied by retrofitProvider. Nothing is cached here.
 */
public final class RegisterApiClient_Factory implements b<RegisterApiClient> {
  private final Provider<s_2> retrofitProvider;

  public RegisterApiClient_Factory(Provider<s_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static RegisterApiClient_Factory create(Provider<s_2> retrofitProvider) {
    return new RegisterApiClient_Factory(retrofitProvider);
  }

  public static RegisterApiClient newRegisterApiClient(s_2 retrofit) {
    return new RegisterApiClient(retrofit);
  }

  /**
   * Each call fetches from the provider and constructs a new client.
   */
  public static RegisterApiClient provideInstance(Provider<s_2> retrofitProvider) {
    return new RegisterApiClient(retrofitProvider.get());
  }
}
