/*
 * Builds LoginSecureStorage instances for Dagger's Factory interface from a preference store and a
 * keystore accessor. get() resolves both providers on every call and constructs a fresh object,
 * and the factory keeps no instance itself. create wraps providers into a factory, while
 * newLoginSecureStorage takes dependencies that are already resolved.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor;

import app.prefs2.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSecureStorage_Factory implements Factory<LoginSecureStorage> {
  private final Provider<PreferenceStore> sharedPreferencesProvider;

  private final Provider<KeystoreAccessor> keystoreAccessorProvider;

  public LoginSecureStorage_Factory(Provider<PreferenceStore> sharedPreferencesProvider,
      Provider<KeystoreAccessor> keystoreAccessorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keystoreAccessorProvider = keystoreAccessorProvider;
  }

  @Override
  public LoginSecureStorage get() {
    return provideInstance(sharedPreferencesProvider, keystoreAccessorProvider);
  }

  public static LoginSecureStorage_Factory create(
      Provider<PreferenceStore> sharedPreferencesProvider,
      Provider<KeystoreAccessor> keystoreAccessorProvider) {
    return new LoginSecureStorage_Factory(sharedPreferencesProvider, keystoreAccessorProvider);
  }

  public static LoginSecureStorage newLoginSecureStorage(PreferenceStore sharedPreferences,
      KeystoreAccessor keystoreAccessor) {
    return new LoginSecureStorage(sharedPreferences, keystoreAccessor);
  }

  public static LoginSecureStorage provideInstance(
      Provider<PreferenceStore> sharedPreferencesProvider,
      Provider<KeystoreAccessor> keystoreAccessorProvider) {
    // Providers are read in constructor order, preferences before the keystore. Each call calls
    // get() on both, so any reuse of dependency instances depends on what those providers return.
    return new LoginSecureStorage(sharedPreferencesProvider.get(), keystoreAccessorProvider.get());
  }
}
