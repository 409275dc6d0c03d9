/*
 * Creates CashoutPresenter for dependency injection from providers of its two dependencies. Each
 * get() calls both providers again and builds a new presenter, so any singleton scoping is left to
 * the component that uses this factory.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import dagger.internal.Factory;

import com.jaldavex.androidsportmodule.domain.cashout.CashoutManager;

import app.prefs2.PreferenceStore;


import javax.inject.Provider;

public final class CashoutPresenterFactory implements Factory<CashoutPresenter> {
  private final Provider<CashoutManager> cashoutManagerProvider;

  private final Provider<PreferenceStore> settingsProvider;

  public CashoutPresenterFactory(Provider<CashoutManager> cashoutManagerProvider, Provider<PreferenceStore> settingsProvider) {
    this.cashoutManagerProvider = cashoutManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CashoutPresenter get() {
    return newInstance(cashoutManagerProvider, settingsProvider);
  }

  public static CashoutPresenterFactory create(Provider<CashoutManager> cashoutManagerProvider,
      Provider<PreferenceStore> settingsProvider) {
    return new CashoutPresenterFactory(cashoutManagerProvider, settingsProvider);
  }

  /**
   * Resolves both providers at this point, so their values are taken when the presenter is built.
   */
  public static CashoutPresenter newInstance(Provider<CashoutManager> cashoutManagerProvider,
      Provider<PreferenceStore> settingsProvider) {
    return new CashoutPresenter(cashoutManagerProvider.get(), settingsProvider.get());
  }
}
