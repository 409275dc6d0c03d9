/*
 * Assigns a StartGameActivity's AppUserManager and StartGameViewModel, one static setter each.
 * Both write the fields directly, so neither field can be private.
 */
package com.jaldavex.androidcasinomodule.feature.startgame;

import com.jaldavex.androidusermodule.domain.user.AppUserManager;

public final class StartGameActivityMembersInjector {
  public static void injectAppUserManager(StartGameActivity instance, AppUserManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectViewModel(StartGameActivity instance,
      StartGameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
