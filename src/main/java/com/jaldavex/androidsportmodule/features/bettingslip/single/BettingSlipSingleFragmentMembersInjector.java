package com.jaldavex.androidsportmodule.features.bettingslip.single;

import j.b;

/**
 * Sets BettingSlipSingleFragment's presenter field.
 */
public final class BettingSlipSingleFragmentMembersInjector
    implements b<BettingSlipSingleFragment> {
  @Override
  public void a(BettingSlipSingleFragment instance) {
    injectFragment(instance, instance.presenter);
  }

  /**
   * Throws ClassCastException unless the object is a SingleBettingSlipPresenter or null.
   */
  public static void injectFragment(BettingSlipSingleFragment instance, Object fragment) {
    instance.presenter = (SingleBettingSlipPresenter) fragment;
  }
}
