package com.jaldavex.androidsportmodule.features.bettingslip.single;

import dagger.MembersInjector;


/**
 * Sets BettingSlipSingleFragment's presenter field.
 */
public final class BettingSlipSingleFragmentMembersInjector
    implements MembersInjector<BettingSlipSingleFragment> {
  @Override
  public void injectMembers(BettingSlipSingleFragment instance) {
    injectFragment(instance, instance.presenter);
  }

  /**
   * Throws ClassCastException unless the object is a SingleBettingSlipPresenter or null.
   */
  public static void injectFragment(BettingSlipSingleFragment instance, Object fragment) {
    instance.presenter = (SingleBettingSlipPresenter) fragment;
  }
}
