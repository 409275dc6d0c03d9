/*
 * Static setter that stores the LockManager into BettingSlipActivity's package-visible screenLock
 * field.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import com.jaldavex.sdk.navigation.LockManager;


public final class BettingSlipActivity_MembersInjector {
  public static void injectScreenLock(BettingSlipActivity instance, LockManager screenLock) {
    instance.screenLock = screenLock;
  }
}
