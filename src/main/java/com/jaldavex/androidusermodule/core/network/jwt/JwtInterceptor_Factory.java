package com.jaldavex.androidusermodule.core.network.jwt;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new JwtInterceptor, which also replaces the static instance returned by
 * JwtInterceptor.getInstance().
 */
public final class JwtInterceptor_Factory implements Factory<JwtInterceptor> {
  private final Provider<JwtApiClient> apiClientProvider;

  public JwtInterceptor_Factory(Provider<JwtApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public JwtInterceptor get() {
    return provideInstance(apiClientProvider);
  }

  public static JwtInterceptor_Factory create(Provider<JwtApiClient> apiClientProvider) {
    return new JwtInterceptor_Factory(apiClientProvider);
  }

  public static JwtInterceptor provideInstance(Provider<JwtApiClient> apiClientProvider) {
    return new JwtInterceptor(apiClientProvider.get());
  }

  public static JwtInterceptor newJwtInterceptor(JwtApiClient apiClient) {
    return new JwtInterceptor(apiClient);
  }
}
