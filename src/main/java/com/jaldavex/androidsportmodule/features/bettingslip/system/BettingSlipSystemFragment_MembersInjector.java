package com.jaldavex.androidsportmodule.features.bettingslip.system;

import j.MembersInjector;

public final class BettingSlipSystemFragment_MembersInjector implements MembersInjector<BettingSlipSystemFragment> {
    /**
     * Writes the presenter field directly, so it must stay visible to this package.
     */
    public static void injectPresenter(BettingSlipSystemFragment bettingSlipSystemFragment, SystemBetPresenter systemBetPresenter) {
        bettingSlipSystemFragment.presenter = systemBetPresenter;
    }
}
