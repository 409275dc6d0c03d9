package com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin;

import com.jaldavex.sdk.navigation.LockManager;

public final class TutorialFirstBetPopInActivityMembersInjector {

  /**
   * Sets the viewModel field.
   */
  public static void injectHandler(TutorialFirstBetPopInActivity instance,
      TutorialFirstBetPopInViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Despite its name, this sets the lockManager field.
   */
  public static void injectNavigator(TutorialFirstBetPopInActivity instance,
      LockManager lockManager) {
    instance.lockManager = lockManager;
  }
}
