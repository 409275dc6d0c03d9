/*
 * Static setters that write the multiplus manager and the SportFeatures into a ReOfferDialog's
 * fields. Each setter is independent, so a dialog that needs both must have both called.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.injection;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager;

/**
 * Static field setters for ReOfferDialog.
 */
public final class BettingSlipMembersInjector {

  public static void injectMultiplusManager(ReOfferDialog instance, MultiplusBonusManager multiplusManager) {
    instance.multiplusManager = multiplusManager;
  }

  public static void injectRegulationBehavior(ReOfferDialog instance, SportFeatures regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }
}
