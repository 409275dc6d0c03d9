/*
 * Dagger factory that builds a HeaderInterceptor from an AppConfiguration. get goes through
 * provideInstance, which reads the configuration provider at each call. newHeaderInterceptor takes
 * an already resolved configuration.
 */
package com.jaldavex.androidusermodule.core.network.header;

import app.environment.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  /**
   * Kept as a Provider so the configuration is fetched at each get, not captured when the factory
   * is created.
   */
  private final Provider<AppConfiguration> configurationProvider;

  public HeaderInterceptor_Factory(Provider<AppConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(configurationProvider);
  }

  public static HeaderInterceptor_Factory create(
      Provider<AppConfiguration> configurationProvider) {
    return new HeaderInterceptor_Factory(configurationProvider);
  }

  public static HeaderInterceptor provideInstance(
      Provider<AppConfiguration> configurationProvider) {
    return new HeaderInterceptor(configurationProvider.get());
  }

  public static HeaderInterceptor newHeaderInterceptor(AppConfiguration configuration) {
    return new HeaderInterceptor(configuration);
  }
}
