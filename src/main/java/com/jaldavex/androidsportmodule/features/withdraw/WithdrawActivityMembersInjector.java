/*
 * Static setters that store a WithdrawViewModel and a LockManager into WithdrawActivity's fields;
 * either may be called alone and in any order.
 */
package com.jaldavex.androidsportmodule.features.withdraw;

import com.jaldavex.sdk.navigation.LockManager;

public final class WithdrawActivityMembersInjector {

  public static void injectWithdrawViewModel(WithdrawActivity instance,
      WithdrawViewModel withdrawViewModel) {
    instance.withdrawViewModel = withdrawViewModel;
  }

  /**
   * Sets lockManager. The view model is injected separately above.
   */
  public static void injectLockManager(WithdrawActivity instance, LockManager lockManager) {
    instance.lockManager = lockManager;
  }
}
