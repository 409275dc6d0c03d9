/*
 * Sets the fragment's presenter field to the given SystemBetPresenter when dependencies are
 * injected.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;


public final class BettingSlipSystemFragment_MembersInjector {
    public static void injectPresenter(BettingSlipSystemFragment bettingSlipSystemFragment, SystemBetPresenter systemBetPresenter) {
        bettingSlipSystemFragment.presenter = systemBetPresenter;
    }
}
