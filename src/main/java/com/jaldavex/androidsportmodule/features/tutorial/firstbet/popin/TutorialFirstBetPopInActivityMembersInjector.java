/*
 * Static setters that store a TutorialFirstBetPopInViewModel and a LockManager into the pop-in
 * activity's viewModel and lockManager fields, overwriting earlier values.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin;

import com.jaldavex.sdk.navigation.LockManager;

public final class TutorialFirstBetPopInActivityMembersInjector {

  public static void injectViewModel(TutorialFirstBetPopInActivity instance,
      TutorialFirstBetPopInViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the lockManager field.
   */
  public static void injectLockManager(TutorialFirstBetPopInActivity instance,
      LockManager lockManager) {
    instance.lockManager = lockManager;
  }
}
