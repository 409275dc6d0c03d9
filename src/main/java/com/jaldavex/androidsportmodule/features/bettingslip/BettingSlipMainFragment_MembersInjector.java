/*
 * Static setters that fill the injected dependencies of BettingSlipFragment, one field per method.
 * Each assigns its argument to the matching package-visible field with no checks, so a null
 * argument is stored as null and a second call overwrites the first value. Nothing here enforces
 * an order between the calls.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;


public final class BettingSlipMainFragment_MembersInjector {
  /**
   * The view model is stored in the viewModel field.
   */
  public static void injectViewModel(BettingSlipFragment instance, BettingSlipViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppMessageHandler(BettingSlipFragment instance,
      TransientMessageHandler appMessageHandler) {
    instance.appMessageHandler = appMessageHandler;
  }

  /**
   * Writes the analyticsManager field.
   */
  public static void injectAnalyticsManager(BettingSlipFragment instance,
      AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMissionManager(BettingSlipFragment instance,
      MissionManager missionManager) {
    instance.missionManager = missionManager;
  }

  public static void injectPlaceBetManager(BettingSlipFragment instance,
      PlaceBetManager placeBetManager) {
    // Same direct assignment as the others; the field must stay visible to this package for this
    // to compile.
    instance.placeBetManager = placeBetManager;
  }
}
