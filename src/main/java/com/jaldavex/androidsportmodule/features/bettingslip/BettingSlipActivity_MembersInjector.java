package com.jaldavex.androidsportmodule.features.bettingslip;

import com.jaldavex.sdk.navigation.LockManager;

import j.b;

public final class BettingSlipActivity_MembersInjector implements b<BettingSlipActivity> {
  /**
   * Sets the lock manager that onResume and onPause use.
   */
  public static void injectScreenLock(BettingSlipActivity instance, LockManager screenLock) {
    instance.screenLock = screenLock;
  }
}
