/*
 * Sets the in-app communication manager, navigator and analytics tracker on a
 * TopLoyalSpenderActivity. Both navigator setters write the single sportNavigator field, so
 * whichever runs last decides the stored value. No setter checks for null.
 */
package com.jaldavex.androidsportmodule.features.ralrezo;

import app.behavior.AbstractNavigator;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;

public final class TopLoyalSpenderActivityMembersInjector {

    public static void injectInAppCommunicationManager(TopLoyalSpenderActivity instance, InAppCommunicationManager inAppCommunicationManager) {
        instance.inAppCommunicationManager = inAppCommunicationManager;
    }

    public static void injectSportNavigator(TopLoyalSpenderActivity instance, AbstractNavigator sportNavigator) {
        instance.sportNavigator = sportNavigator;
    }

    public static void injectAnalyticsManager(TopLoyalSpenderActivity instance, AppAnalyticsTracker analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /** The name the activity component calls; same field as injectSportNavigator. */
    public static void injectRegulationNavigation(TopLoyalSpenderActivity instance, AbstractNavigator sportNavigator) {
        instance.sportNavigator = sportNavigator;
    }
}
