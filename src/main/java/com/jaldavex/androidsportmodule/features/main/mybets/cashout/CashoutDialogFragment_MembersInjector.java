package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

import app.errors.ErrorLogger;


/**
 * Dagger helpers that write fields of the dialog directly, so those fields cannot be private. Each
 * helper stores its argument as given.
 */
public final class CashoutDialogFragment_MembersInjector {
    public static void injectExceptionLogger(CashoutDialogFragment bindCashoutDialogFragment, ErrorLogger exceptionLogger) {
        bindCashoutDialogFragment.errorLogger = exceptionLogger;
    }

    public static void injectAnalyticsManager(CashoutDialogFragment bindCashoutDialogFragment, AppAnalyticsTracker analyticsManager) {
        bindCashoutDialogFragment.analyticsTracker = analyticsManager;
    }

    public static void injectViewModel(CashoutDialogFragment bindCashoutDialogFragment, CashoutPresenter viewModel) {
        bindCashoutDialogFragment.presenter = viewModel;
    }
}
