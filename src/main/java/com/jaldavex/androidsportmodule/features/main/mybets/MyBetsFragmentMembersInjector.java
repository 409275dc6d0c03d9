/*
 * Static setters that write the four @Inject fields of MyBetsFragment, one field each, with no
 * state and no checks; a navigator alias forwards to the navigator setter.
 */
package com.jaldavex.androidsportmodule.features.main.mybets;

import app.ui.backtotop.BackToTopManager;
import app.behavior.AbstractNavigator;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

public final class MyBetsFragmentMembersInjector {
  public static void injectMViewModel(MyBetsFragment instance, MyBetsInteractor mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMAnalyticsManager(MyBetsFragment instance,
      AppAnalyticsTracker mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMNavigator(MyBetsFragment instance, AbstractNavigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMBackToTopManager(MyBetsFragment instance,
      BackToTopManager mBackToTopManager) {
    instance.mBackToTopManager = mBackToTopManager;
  }

  // The names the activity component injects through.
  public static void injectRegulationNavigation(MyBetsFragment instance, AbstractNavigator mNavigator) {
    // Writes the same mNavigator field as injectMNavigator, so whichever runs last decides its
    // value.
    injectMNavigator(instance, mNavigator);
  }
}
