/*
 * Static setters that assign MyBetsActivity's cart manager and navigator fields;
 * injectBetCartManager only forwards to the cart setter, so both names write one field.
 */
package com.jaldavex.androidsportmodule.features.main.mybets;

import app.behavior.AbstractNavigator;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;

public final class MyBetsActivityMembersInjector {
  public static void injectMyBetsCartViewModel(MyBetsActivity instance, BetCartManager myBetsCartViewModel) {
    instance.myBetsCartViewModel = myBetsCartViewModel;
  }

  public static void injectNavigator(MyBetsActivity instance, AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  // The names the activity component injects through.
  public static void injectBetCartManager(MyBetsActivity instance, BetCartManager myBetsCartViewModel) {
    injectMyBetsCartViewModel(instance, myBetsCartViewModel);
  }
}
