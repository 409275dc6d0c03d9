/*
 * Static setters for BettingSlipTutorialFragment that put a FirstBetMockData into viewModel and a
 * BettingSlipValidator into errorChecker, each a plain assignment with no checks or ordering.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2;

import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData;

public final class TutorialFirstBetStep2FragmentMembersInjector {

  public static void injectViewModel(BettingSlipTutorialFragment instance,
      FirstBetMockData viewModel) {

    instance.viewModel = viewModel;
  }

  public static void injectErrorChecker(BettingSlipTutorialFragment instance,
      BettingSlipValidator errorChecker) {
    instance.errorChecker = errorChecker;
  }
}
