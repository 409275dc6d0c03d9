/*
 * Assigns the header view's viewModel field from outside the class so that an injector can supply
 * the eligibility checker.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;


import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetEligibilityChecker;

public final class MultipleBetHeaderMembersInjector {

  public static void injectViewModel(MultipleBetHeaderView instance, BetEligibilityChecker viewModel) {
    instance.viewModel = viewModel;
  }
}
