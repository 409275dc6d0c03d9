package com.jaldavex.androidsportmodule.features.bettingslip.injection;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager;

/**
 * Static field setters for ReOfferDialog. slipPresenter goes into multiplusManager and
 * moneyFormatter into regulationBehavior.
 */
public final class BettingSlipMembersInjector {

  public static void injectSlipPresenter(ReOfferDialog instance, MultiplusBonusManager slipPresenter) {
    instance.multiplusManager = slipPresenter;
  }

  public static void injectMoneyFormatter(ReOfferDialog instance, SportFeatures moneyFormatter) {
    instance.regulationBehavior = moneyFormatter;
  }
}
