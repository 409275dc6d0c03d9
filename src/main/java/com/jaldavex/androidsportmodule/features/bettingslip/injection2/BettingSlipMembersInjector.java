/*
 * Static setters that write a low-balance dialog fragment's view model and navigator fields
 * directly, each call overwriting whatever the field held before.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.injection2;

import app.behavior.AbstractNavigator;


public final class BettingSlipMembersInjector {

    public static void setViewModel(LowBalanceDialogFragment lowBalanceDialogFragment, LowBalanceViewModel viewModel) {
        lowBalanceDialogFragment.viewModel = viewModel;
    }

    public static void setNavigator(LowBalanceDialogFragment lowBalanceDialogFragment, AbstractNavigator navigator) {
        lowBalanceDialogFragment.navigator = navigator;
    }

}
