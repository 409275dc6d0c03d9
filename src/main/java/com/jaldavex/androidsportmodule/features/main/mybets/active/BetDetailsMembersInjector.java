/*
 * Static setters that write an ActiveBetsViewModel and a BackToTopManager directly into an
 * ActiveBetsFragment's fields. injectViewModel only forwards to injectActiveViewModel, so both
 * names fill the same activeViewModel field.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.active;

import app.ui.backtotop.BackToTopManager;


public final class BetDetailsMembersInjector {

  public static void injectActiveViewModel(ActiveBetsFragment instance,
      ActiveBetsViewModel activeViewModel) {
    instance.activeViewModel = activeViewModel;
  }

  public static void injectBackToTopManager(ActiveBetsFragment instance,
      BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }

  // The names the activity component injects through.
  public static void injectViewModel(ActiveBetsFragment instance, ActiveBetsViewModel activeViewModel) {
    injectActiveViewModel(instance, activeViewModel);
  }
}
