/*
 * Dagger members injector that fills the presenter field of a BettingSlipSingleFragment. Each
 * injectMembers call takes one instance from the provider and passes it to injectFragment, which
 * casts it to SingleBettingSlipPresenter and assigns it.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class BettingSlipSingleFragmentMembersInjector
    implements MembersInjector<BettingSlipSingleFragment> {
  private final Provider<SingleBettingSlipPresenter> presenterProvider;

  public BettingSlipSingleFragmentMembersInjector(Provider<SingleBettingSlipPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BettingSlipSingleFragment instance) {
    injectFragment(instance, presenterProvider.get());
  }

  public static void injectFragment(BettingSlipSingleFragment instance, Object fragment) {
    instance.presenter = (SingleBettingSlipPresenter) fragment;
  }
}
