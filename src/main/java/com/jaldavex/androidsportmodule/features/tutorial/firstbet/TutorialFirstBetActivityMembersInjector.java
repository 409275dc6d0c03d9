/*
 * Static helpers that each write one dependency into a field of TutorialFirstBetActivity: a
 * BetCartManager, a BettingSlipManager, a LockManager and a FeatureFlipManager. They keep no
 * state, check nothing and need no call order. Each call overwrites its field, so calling one
 * twice keeps the last value.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.sdk.navigation.LockManager;

public final class TutorialFirstBetActivityMembersInjector {

  /**
   * Fills cartViewModel with a BetCartManager.
   */
  public static void injectTutorialCartViewModel(TutorialFirstBetActivity instance,
      BetCartManager tutorialCartViewModel) {
    instance.tutorialCartViewModel = tutorialCartViewModel;
  }

  public static void injectBettingSlipManager(TutorialFirstBetActivity instance,
      BettingSlipManager bettingSlipManager) {
    instance.bettingSlipManager = bettingSlipManager;
  }

  public static void injectLockManager(TutorialFirstBetActivity instance,
      LockManager lockManager) {
    instance.lockManager = lockManager;
  }

  public static void injectFeatureFlipManager(TutorialFirstBetActivity instance,
      FeatureFlipManager featureFlipManager) {
        instance.featureFlipManager = featureFlipManager;
      }
}
