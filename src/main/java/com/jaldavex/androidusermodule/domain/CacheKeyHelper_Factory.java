/*
 * Builds CacheKeyHelper instances for dependency injection from a provider of AppConfiguration.
 */
package com.jaldavex.androidusermodule.domain;

import app.environment.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory for {@link CacheKeyHelper}.
 */
public final class CacheKeyHelper_Factory implements Factory<CacheKeyHelper> {
  private final Provider<AppConfiguration> configurationProvider;

  public CacheKeyHelper_Factory(Provider<AppConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  /**
   * Resolves the provider on each call and returns a new CacheKeyHelper; no instance is cached
   * here.
   */
  @Override
  public CacheKeyHelper get() {
    return provideInstance(configurationProvider);
  }

  /**
   * Stores the provider without resolving it.
   */
  public static CacheKeyHelper_Factory create(Provider<AppConfiguration> configurationProvider) {
    return new CacheKeyHelper_Factory(configurationProvider);
  }

  public static CacheKeyHelper provideInstance(Provider<AppConfiguration> configurationProvider) {
    return new CacheKeyHelper(configurationProvider.get());
  }

  /**
   * Constructs directly from a given configuration without a provider.
   */
  public static CacheKeyHelper newCacheKeyHelper(AppConfiguration configuration) {
    return new CacheKeyHelper(configuration);
  }
}
