/*
 * Static helpers that store a DateHelper and an analytics tracker directly in a
 * RecapDialogFragment's fields, with no validation of either argument.
 */
package casino.recap.dialog;

import casino.analytics.CasinoEventTracker;

import com.jaldavex.androidusermodule.core.helper.DateHelper;

import dagger.MembersInjector;

public final class UserScreenInjector {
    public static void injectDateHelper(RecapDialogFragment recapDialogFragment, DateHelper dateHelper) {
        recapDialogFragment.dateHelper = dateHelper;
    }

    public static void injectAnalyticsManager(RecapDialogFragment recapDialogFragment, CasinoEventTracker analyticsManager) {
        recapDialogFragment.analyticsManager = analyticsManager;
    }
}
