/*
 * Static setters that write an ErrorLogger, an AppAnalyticsTracker and a CashoutPresenter into the
 * matching fields of a given CashoutDialogFragment. Those fields must stay visible within this
 * package for these direct writes to compile.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

import app.errors.ErrorLogger;


public final class CashoutDialogFragment_MembersInjector {
    public static void injectErrorLogger(CashoutDialogFragment bindCashoutDialogFragment, ErrorLogger errorLogger) {
        bindCashoutDialogFragment.errorLogger = errorLogger;
    }

    public static void injectAnalyticsTracker(CashoutDialogFragment bindCashoutDialogFragment, AppAnalyticsTracker analyticsTracker) {
        bindCashoutDialogFragment.analyticsTracker = analyticsTracker;
    }

    public static void injectPresenter(CashoutDialogFragment bindCashoutDialogFragment, CashoutPresenter presenter) {
        bindCashoutDialogFragment.presenter = presenter;
    }
}
