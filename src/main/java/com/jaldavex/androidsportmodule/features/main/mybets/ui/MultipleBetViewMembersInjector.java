package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetDetailsListener;

import j.b;

/**
 * Stores the listener in the view's viewModel field, not a field named after the listener.
 */
public final class MultipleBetViewMembersInjector implements b<MultipleBetView> {
  public static void injectDetailsListener(MultipleBetView instance, BetDetailsListener detailsListener) {
    instance.viewModel = detailsListener;
  }
}
