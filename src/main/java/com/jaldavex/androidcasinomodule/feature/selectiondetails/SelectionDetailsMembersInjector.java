/*
 * Assigns the two dependencies of a SelectionDetailsFragment, the CasinoEventTracker used for
 * analytics and the BackToTopManager. Each setter writes a field directly, so those fields must be
 * reachable from this package.
 */
package com.jaldavex.androidcasinomodule.feature.selectiondetails;

import casino.analytics.CasinoEventTracker;
import app.ui.backtotop.BackToTopManager;

public final class SelectionDetailsMembersInjector {
  public static void injectAnalyticsManager(SelectionDetailsFragment instance,
      CasinoEventTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBackToTopManager(SelectionDetailsFragment instance,
      BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }
}
