/*
 * Sets TutorialFirstBetEndedFragment's viewModel field to the given FirstBetMockData, replacing
 * any earlier value.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4;

import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData;

public final class TutorialFirstBetStep4FragmentMembersInjector {

  public static void injectViewModel(TutorialFirstBetEndedFragment instance,
      FirstBetMockData viewModel) {
    instance.viewModel = viewModel;
  }
}
