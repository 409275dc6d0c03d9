/*
 * Dagger factory that builds a JwtApiClient from a Retrofit instance, an AppConfiguration and an
 * ErrorLogger. The three providers are stored at construction. Each get resolves all three through
 * provideInstance and passes them to the constructor in that order. newJwtApiClient does the same
 * construction for callers that already hold the dependencies.
 */
package com.jaldavex.androidusermodule.core.network.jwt;

import app.environment.AppConfiguration;

import app.errors.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JwtApiClient_Factory implements Factory<JwtApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> configurationProvider;

  /**
   * This provider feeds the constructor's third argument, named exceptionLogger there.
   */
  private final Provider<ErrorLogger> exceptionLoggerProvider;

  public JwtApiClient_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configurationProvider = configurationProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public JwtApiClient get() {
    return provideInstance(
        retrofitProvider, configurationProvider, exceptionLoggerProvider);
  }

  public static JwtApiClient_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    return new JwtApiClient_Factory(
        retrofitProvider, configurationProvider, exceptionLoggerProvider);
  }

  public static JwtApiClient provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    // The providers are resolved left to right: Retrofit, then configuration, then logger. A
    // provider that throws stops construction before the later ones run.
    return new JwtApiClient(
        retrofitProvider.get(), configurationProvider.get(), exceptionLoggerProvider.get());
  }

  public static JwtApiClient newJwtApiClient(
      Retrofit retrofit, AppConfiguration configuration, ErrorLogger exceptionLogger) {
    return new JwtApiClient(retrofit, configuration, exceptionLogger);
  }
}
