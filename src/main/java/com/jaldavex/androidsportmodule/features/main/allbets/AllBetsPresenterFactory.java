/*
 * Builds AllBetsPresenter instances for a Dagger graph from four javax.inject Providers. get
 * delegates to newInstance, which calls get on each provider in constructor order and passes the
 * results straight to the presenter constructor. Nothing is cached here, so every get call makes a
 * new presenter; create is a static shortcut to the constructor.
 */
package com.jaldavex.androidsportmodule.features.main.allbets;

import dagger.internal.Factory;

import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import javax.inject.Provider;

public final class AllBetsPresenterFactory implements Factory<AllBetsPresenter> {
  /**
   * Providers are held unresolved and are asked for values only when a presenter is built.
   */
  private final Provider<AllBetsManager> allBetsManager;

  private final Provider<BetsSettingsManager> betsSettingsManager;

  private final Provider<AppUserManager> appUserManager;

  private final Provider<RegisterHelper> registerHelper;

  public AllBetsPresenterFactory(Provider<AllBetsManager> allBetsManager,
      Provider<BetsSettingsManager> betsSettingsManager, Provider<AppUserManager> appUserManager,
      Provider<RegisterHelper> registerHelper) {
    this.allBetsManager = allBetsManager;
    this.betsSettingsManager = betsSettingsManager;
    this.appUserManager = appUserManager;
    this.registerHelper = registerHelper;
  }

  public static AllBetsPresenterFactory create(Provider<AllBetsManager> allBetsManager,
      Provider<BetsSettingsManager> betsSettingsManager, Provider<AppUserManager> appUserManager,
      Provider<RegisterHelper> registerHelper) {
    return new AllBetsPresenterFactory(allBetsManager, betsSettingsManager, appUserManager, registerHelper);
  }

  public static AllBetsPresenter newInstance(Provider<AllBetsManager> allBetsManager,
      Provider<BetsSettingsManager> betsSettingsManager, Provider<AppUserManager> appUserManager,
      Provider<RegisterHelper> registerHelper) {
    // Any reuse of the four dependencies across presenters depends on the providers, since this
    // method just calls get on each.
    return new AllBetsPresenter(allBetsManager.get(), betsSettingsManager.get(), appUserManager.get(), registerHelper.get());
  }

  @Override
  public AllBetsPresenter get() {
    return newInstance(allBetsManager, betsSettingsManager, appUserManager, registerHelper);
  }
}
