/*
 * Dagger factory that builds AccountRegulationManager from a user-manager provider and an
 * API-client provider.
 */
package com.jaldavex.androidusermodule.domain.accountregulation;

import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRegulationManager_Factory implements Factory<AccountRegulationManager> {
  private final Provider<AppUserManager> userManagerProvider;

  private final Provider<AccountRegulationApiClient> accountRegulationApiClientProvider;

  public AccountRegulationManager_Factory(
      Provider<AppUserManager> userManagerProvider,
      Provider<AccountRegulationApiClient> accountRegulationApiClientProvider) {
    this.userManagerProvider = userManagerProvider;
    this.accountRegulationApiClientProvider = accountRegulationApiClientProvider;
  }

  @Override
  public AccountRegulationManager get() {
    // Each call constructs a new manager and pulls both dependencies fresh from their providers;
    // no instance is cached here.
    return provideInstance(userManagerProvider, accountRegulationApiClientProvider);
  }

  public static AccountRegulationManager_Factory create(
      Provider<AppUserManager> userManagerProvider,
      Provider<AccountRegulationApiClient> accountRegulationApiClientProvider) {
    return new AccountRegulationManager_Factory(userManagerProvider, accountRegulationApiClientProvider);
  }

  public static AccountRegulationManager provideInstance(
      Provider<AppUserManager> userManagerProvider,
      Provider<AccountRegulationApiClient> accountRegulationApiClientProvider) {
    // Argument order matches the manager's constructor: user manager first, then API client.
    return new AccountRegulationManager(userManagerProvider.get(), accountRegulationApiClientProvider.get());
  }

  public static AccountRegulationManager newAccountRegulationManager(
      AppUserManager userManager, Object accountRegulationApiClient) {
    return new AccountRegulationManager(userManager, (AccountRegulationApiClient) accountRegulationApiClient);
  }
}
