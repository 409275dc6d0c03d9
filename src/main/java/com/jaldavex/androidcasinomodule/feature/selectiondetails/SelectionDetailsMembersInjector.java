package com.jaldavex.androidcasinomodule.feature.selectiondetails;

import casino.analytics.CasinoEventTracker;
import app.ui.backtotop.BackToTopManager;

public final class SelectionDetailsMembersInjector {
  /**
   * Sets analyticsManager, the fragment's event tracker, to the given instance.
   */
  public static void injectSelectionPresenter(SelectionDetailsFragment instance,
      CasinoEventTracker selectionPresenter) {
    instance.analyticsManager = selectionPresenter;
  }

  /**
   * Sets the fragment's backToTopManager field to the manager passed in.
   */
  public static void injectSelectionNavigator(SelectionDetailsFragment instance,
      BackToTopManager selectionNavigator) {
    instance.backToTopManager = selectionNavigator;
  }
}
