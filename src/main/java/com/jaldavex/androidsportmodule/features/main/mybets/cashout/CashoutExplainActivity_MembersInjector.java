/*
 * Static setters that write an AppAnalyticsTracker into analyticsManager and a SportFeatures into
 * regulationBehavior on a CashoutExplainActivity. The second pair of methods only delegate to the
 * first pair, so each field is written the same way whichever name the caller uses.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;


public final class CashoutExplainActivity_MembersInjector {
    public static void injectAnalyticsManager(CashoutExplainActivity cashoutExplainActivity, AppAnalyticsTracker analyticsManager) {
        cashoutExplainActivity.analyticsManager = analyticsManager;
    }

    public static void injectRegulationBehavior(CashoutExplainActivity cashoutExplainActivity, SportFeatures regulationBehavior) {
        cashoutExplainActivity.regulationBehavior = regulationBehavior;
    }

  // The names the activity component injects through.
  public static void injectAppAnalyticsTracker(CashoutExplainActivity cashoutExplainActivity, AppAnalyticsTracker analyticsManager) {
    // Has the same effect as injectAnalyticsManager: the value ends up in analyticsManager.
    injectAnalyticsManager(cashoutExplainActivity, analyticsManager);
  }

  public static void injectSportCompliance(CashoutExplainActivity cashoutExplainActivity, SportFeatures regulationBehavior) {
    injectRegulationBehavior(cashoutExplainActivity, regulationBehavior);
  }
}
