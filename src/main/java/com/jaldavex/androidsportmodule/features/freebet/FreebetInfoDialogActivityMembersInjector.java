package com.jaldavex.androidsportmodule.features.freebet;

import app.environment.AppConfiguration;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

/**
 * Static setters that assign the activity's configuration and analyticsManager fields.
 */
public final class FreebetInfoDialogActivityMembersInjector {

    public static void injectPresenter(FreebetInfoDialogActivity instance, AppConfiguration presenter) {
        instance.configuration = presenter;
    }

    public static void injectAnalytics(FreebetInfoDialogActivity instance, AppAnalyticsTracker analytics) {
        instance.analyticsManager = analytics;
    }
}
