/*
 * Static member-injection helper that sets the analytics tracker on a BettingSlipFreebetView by
 * writing its field directly.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.components;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

public final class BettingSlipFreebetViewMembersInjector {

  public static void injectAnalyticsManager(BettingSlipFreebetView instance, AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
