package com.jaldavex.androidsportmodule.features.bettingslip.injection2;

import app.behavior.AbstractNavigator;

import j.b;

public final class BettingSlipMembersInjector implements b<LowBalanceDialogFragment> {

    /**
     * Writes straight into the fragment's fields, so those fields must stay reachable from this
     * package.
     */
    public static void setSlip(LowBalanceDialogFragment lowBalanceDialogFragment, BettingSlip slip) {
        lowBalanceDialogFragment.slip = slip;
    }

    public static void setNavigator(LowBalanceDialogFragment lowBalanceDialogFragment, AbstractNavigator navigator) {
        lowBalanceDialogFragment.navigator = navigator;
    }

}
