/*
 * Sets four dependency fields of a DepositPendingDialog, one static method per field, each storing
 * its argument unchanged. The calls are independent of one another, so their order doesn't matter.
 */
package com.jaldavex.androidsportmodule.features.deposit;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;

public final class PaymentMethodActivityInjector {
  public static void injectInAppCommunicationManager(DepositPendingDialog instance,
      InAppCommunicationManager inAppCommunicationManager) {
    // A null argument is stored as is, and a null instance throws NullPointerException.
    instance.inAppCommunicationManager = inAppCommunicationManager;
  }

  public static void injectMissionManager(DepositPendingDialog instance,
      MissionManager missionManager) {
    instance.missionManager = missionManager;
  }

  public static void injectUserManager(DepositPendingDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes analyticsManager.
   */
  public static void injectAnalyticsManager(DepositPendingDialog instance,
      AppAnalyticsTracker analyticsManager) {
    // A second call replaces the tracker stored by the first, with no other effect.
    instance.analyticsManager = analyticsManager;
  }
}
