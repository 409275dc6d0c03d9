/*
 * A Dagger Factory that builds UserApiClient from four Providers: Retrofit, DocumentManager, Moshi
 * and UserAgentProvider. Dagger obtains the factory through create(). Each get() call resolves the
 * providers and builds a new client. The static helpers let callers build a client from providers
 * or from ready-made instances.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import com.jaldavex.androidusermodule.android.UserAgentProvider;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiClient_Factory implements Factory<UserApiClient> {
  private final Provider<Retrofit> retrofitClientProvider;

  private final Provider<DocumentManager> documentManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserAgentProvider> deviceIdentifierProvider;

  public UserApiClient_Factory(
      Provider<Retrofit> retrofitClientProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<Moshi> moshiProvider,
      Provider<UserAgentProvider> deviceIdentifierProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.documentManagerProvider = documentManagerProvider;
    this.moshiProvider = moshiProvider;
    this.deviceIdentifierProvider = deviceIdentifierProvider;
  }

  /**
   * Nothing is cached here. Each call builds a new UserApiClient, and any sharing depends on how
   * the factory is scoped by its caller.
   */
  @Override
  public UserApiClient get() {
    return provideInstance(
        retrofitClientProvider,
        documentManagerProvider,
        moshiProvider,
        deviceIdentifierProvider);
  }

  public static UserApiClient_Factory create(
      Provider<Retrofit> retrofitClientProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<Moshi> moshiProvider,
      Provider<UserAgentProvider> deviceIdentifierProvider) {
    return new UserApiClient_Factory(
        retrofitClientProvider,
        documentManagerProvider,
        moshiProvider,
        deviceIdentifierProvider);
  }

  /**
   * Bypasses the providers and passes the given instances straight to the constructor.
   */
  public static UserApiClient newUserApiClient(
      Retrofit retrofit,
      DocumentManager documentManager,
      Moshi moshi,
      UserAgentProvider deviceIdentifier) {
    return new UserApiClient(retrofit, documentManager, moshi, deviceIdentifier);
  }

  /**
   * Calls each Provider.get() once, in constructor-parameter order, then builds the client from
   * the results.
   */
  public static UserApiClient provideInstance(
      Provider<Retrofit> retrofitClientProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<Moshi> moshiProvider,
      Provider<UserAgentProvider> deviceIdentifierProvider) {
    return new UserApiClient(
        retrofitClientProvider.get(),
        documentManagerProvider.get(),
        moshiProvider.get(),
        deviceIdentifierProvider.get());
  }
}
