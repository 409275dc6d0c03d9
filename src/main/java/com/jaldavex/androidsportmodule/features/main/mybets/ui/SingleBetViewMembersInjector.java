/*
 * Stores the given BetDetailsListener directly in a SingleBetView's viewModel field; nothing is
 * checked, so a null argument is stored as is.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetDetailsListener;


public final class SingleBetViewMembersInjector {
  public static void injectViewModel(SingleBetView instance, BetDetailsListener viewModel) {
    instance.viewModel = viewModel;
  }
}
