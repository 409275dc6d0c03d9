/*
 * Hands a DepositActivity its collaborators by writing each one straight into a field of the
 * instance, one static method per field. The methods share no state and don't depend on each
 * other, so they can run in any order, and calling one again simply replaces the earlier value.
 */
package com.jaldavex.androidsportmodule.features.deposit;

import app.behavior.AbstractNavigator;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.sdk.navigation.LockManager;

public final class DepositActivityInjector {
  public static void injectInAppCommunicationManager(DepositActivity instance,
      InAppCommunicationManager inAppCommunicationManager) {
    // No null check is done: a null manager is stored as is, while a null instance throws
    // NullPointerException.
    instance.inAppCommunicationManager = inAppCommunicationManager;
  }

  public static void injectMissionManager(DepositActivity instance,
      MissionManager missionManager) {
    instance.missionManager = missionManager;
  }

  /**
   * Assigns navigator.
   */
  public static void injectNavigator(DepositActivity instance,
      AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLockManager(DepositActivity instance, LockManager lockManager) {
    instance.lockManager = lockManager;
  }

  public static void injectDepositViewModel(DepositActivity instance,
      DepositViewModel depositViewModel) {
    instance.depositViewModel = depositViewModel;
  }
}
