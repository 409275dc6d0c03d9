/*
 * Static setters that write an AppAnalyticsTracker and a FirstBetFinishViewModel into fields of a
 * FirstBetFinishFragment, overwriting what they held, with no null checks and no required order.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

/**
 * Injects FirstBetFinishFragment.
 */
public final class TutorialFirstBetIntroMembersInjector {

  public static void injectAnalyticsManager(FirstBetFinishFragment instance,
      AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectTutorialFirstBetFinishViewModel(FirstBetFinishFragment instance,
      FirstBetFinishViewModel tutorialFirstBetFinishViewModel) {
    instance.tutorialFirstBetFinishViewModel = tutorialFirstBetFinishViewModel;
  }
}
