package com.jaldavex.androidsportmodule.features.bettingslip.injection2;

import app.behavior.AbstractNavigator;


public final class BettingSlipMembersInjector {

    /**
     * Writes straight into the fragment's fields, so those fields must stay reachable from this
     * package.
     */
    public static void setSlip(LowBalanceDialogFragment lowBalanceDialogFragment, LowBalanceViewModel slip) {
        lowBalanceDialogFragment.viewModel = slip;
    }

    public static void setNavigator(LowBalanceDialogFragment lowBalanceDialogFragment, AbstractNavigator navigator) {
        lowBalanceDialogFragment.navigator = navigator;
    }

}
