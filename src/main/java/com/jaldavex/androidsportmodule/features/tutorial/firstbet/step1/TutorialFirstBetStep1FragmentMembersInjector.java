/*
 * Static setters for TutorialFirstBetFragment: one stores a FirstBetMockData in the field named
 * viewModel, and the other stores a BetCartManager in cartViewModel. Each one simply overwrites
 * its field.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData;

public final class TutorialFirstBetStep1FragmentMembersInjector {

  public static void injectViewModel(TutorialFirstBetFragment instance,
                                         FirstBetMockData viewModel) {

    instance.viewModel = viewModel;
  }

  public static void injectCartViewModel(TutorialFirstBetFragment instance,
                                         BetCartManager cartViewModel) {

    instance.cartViewModel = cartViewModel;
  }
}
