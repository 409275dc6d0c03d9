/*
 * Dagger factory for CashoutManager that holds one provider per constructor argument. get() and
 * provideInstance resolve all three and build a new CashoutManager on every call, so this class
 * keeps no instance of its own. newCashoutManager builds one directly from dependencies that are
 * already resolved, and create only wraps the providers.
 */
package com.jaldavex.androidsportmodule.domain.cashout;

import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import app.errors.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashoutManager_Factory implements Factory<CashoutManager> {
  private final Provider<CashoutApiClient> cashoutApiClientProvider;

  private final Provider<AppUserManager> userManagerProvider;

  private final Provider<ErrorLogger> exceptionLoggerProvider;

  public CashoutManager_Factory(
      Provider<CashoutApiClient> cashoutApiClientProvider,
      Provider<AppUserManager> userManagerProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    this.cashoutApiClientProvider = cashoutApiClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public CashoutManager get() {
    return provideInstance(
        cashoutApiClientProvider, userManagerProvider, exceptionLoggerProvider);
  }

  public static CashoutManager_Factory create(
      Provider<CashoutApiClient> cashoutApiClientProvider,
      Provider<AppUserManager> userManagerProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    return new CashoutManager_Factory(
        cashoutApiClientProvider, userManagerProvider, exceptionLoggerProvider);
  }

  public static CashoutManager provideInstance(
      Provider<CashoutApiClient> cashoutApiClientProvider,
      Provider<AppUserManager> userManagerProvider,
      Provider<ErrorLogger> exceptionLoggerProvider) {
    // The providers are resolved in constructor order: API client, user manager, error logger.
    // Each call returns a new manager with its own subject and polling state.
    return new CashoutManager(
        cashoutApiClientProvider.get(), userManagerProvider.get(), exceptionLoggerProvider.get());
  }

  public static CashoutManager newCashoutManager(
      CashoutApiClient apiClient, AppUserManager userManager, ErrorLogger exceptionLogger) {
    return new CashoutManager(apiClient, userManager, exceptionLogger);
  }
}
