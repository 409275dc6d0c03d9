package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData;

/**
 * Injects TutorialFirstBetFragment. Both fields are assigned directly, so they must stay visible
 * within this package.
 */
public final class TutorialFirstBetStep1FragmentMembersInjector {

  public static void injectParentHandler(TutorialFirstBetFragment instance,
                                         FirstBetMockData mockData) {

    instance.viewModel = mockData;
  }

  public static void injectCoreHandler(TutorialFirstBetFragment instance,
                                         BetCartManager betCartManager) {

    instance.cartViewModel = betCartManager;
  }
}
