/*
 * Assigns a CasinoEventTracker into the analyticsManager field of a GameSearchFragment by plain
 * field assignment.
 */
package com.jaldavex.androidcasinomodule.feature.search;

import casino.analytics.CasinoEventTracker;

public final class SearchPresenterMembersInjector {
  public static void injectAnalyticsManager(GameSearchFragment instance,
      CasinoEventTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
