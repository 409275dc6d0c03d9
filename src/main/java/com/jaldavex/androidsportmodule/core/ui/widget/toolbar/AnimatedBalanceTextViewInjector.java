/*
 * Assigns a BalanceViewModel to an AnimatedBalanceTextView's viewModel field; injectViewModel only
 * forwards to injectBalanceListener.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar;

public final class AnimatedBalanceTextViewInjector
    {

  public static void injectBalanceListener(
      AnimatedBalanceTextView instance, BalanceViewModel balanceListener) {
    instance.viewModel = balanceListener;
  }

  // The name the component calls.
  public static void injectViewModel(AnimatedBalanceTextView instance, BalanceViewModel viewModel) {
    injectBalanceListener(instance, viewModel);
  }
}
