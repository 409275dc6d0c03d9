/*
 * Stores an AppConfiguration and an AppAnalyticsTracker into a FreebetInfoDialogActivity's fields.
 * The two setters are independent, so their order doesn't matter, and each overwrites any earlier
 * value without checks.
 */
package com.jaldavex.androidsportmodule.features.freebet;

import app.environment.AppConfiguration;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

public final class FreebetInfoDialogActivityMembersInjector {

    public static void injectConfiguration(FreebetInfoDialogActivity instance, AppConfiguration configuration) {
        instance.configuration = configuration;
    }

    public static void injectAnalyticsManager(FreebetInfoDialogActivity instance, AppAnalyticsTracker analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
