package com.jaldavex.androidsportmodule.core.ui.widget.toolbar;

public final class AnimatedBalanceTextViewInjector
    implements j.b<AnimatedBalanceTextView> {

  public static void injectBalanceListener(
      AnimatedBalanceTextView instance, BalanceViewModel balanceListener) {
    instance.viewModel = balanceListener;
  }
}
