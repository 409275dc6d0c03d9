/*
 * Fills four dependency fields of a DepositConfirmationDialog, each through its own static method
 * that stores the argument unchanged. None of them checks its input, and a field stays at whatever
 * it held before until its method has run.
 */
package com.jaldavex.androidsportmodule.features.deposit;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;

public final class PaymentActivityInjector {
  public static void injectMissionManager(DepositConfirmationDialog instance,
      MissionManager missionManager) {
    // This direct assignment compiles only because the dialog's field is visible within this
    // package.
    instance.missionManager = missionManager;
  }

  public static void injectInAppCommunicationManager(DepositConfirmationDialog instance,
      InAppCommunicationManager inAppCommunicationManager) {
    instance.inAppCommunicationManager = inAppCommunicationManager;
  }

  public static void injectAnalyticsManager(DepositConfirmationDialog instance,
      AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserManager(DepositConfirmationDialog instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
