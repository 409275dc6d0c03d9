package com.jaldavex.androidcasinomodule.feature.startgame;

import com.jaldavex.androidusermodule.domain.user.AppUserManager;

public final class StartGameActivityMembersInjector {
  /**
   * Stores the user manager in the activity's appUserManager field.
   */
  public static void injectUserManager(StartGameActivity instance, AppUserManager userManager) {
    instance.appUserManager = userManager;
  }

  /**
   * Stores the start game view model in the activity's viewModel field.
   */
  public static void injectStartGameNavigator(StartGameActivity instance,
      StartGameViewModel startGameNavigator) {
    instance.viewModel = startGameNavigator;
  }
}
