/*
 * Assigns dependencies to the fields of a MyAccountFragment, with one static method per field,
 * each writing its argument straight into the fragment's field with no checks, so a null argument
 * leaves that field null. The methods do not depend on each other and can run in any order, but
 * they must all run before the fragment reads those fields.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;

import app.behavior.AbstractNavigator;

public final class MyAccountFragmentMembersInjector {
    /**
     * Sets the fragment's analytics field.
     */
    public static void injectAnalytics(MyAccountFragment instance, AppAnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectBetsSettingsManager(MyAccountFragment instance, BetsSettingsManager betsSettingsManager) {
        instance.betsSettingsManager = betsSettingsManager;
    }

    public static void injectNavigator(MyAccountFragment instance, AbstractNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectConfiguration(MyAccountFragment instance, SportFeatures configuration) {
        instance.configuration = configuration;
    }

    public static void injectMissionManager(MyAccountFragment instance, MissionManager missionManager) {
        instance.missionManager = missionManager;
    }

    /**
     * The fragment receives a reference to the view model supplied here rather than building its
     * own, so it shares that instance with the caller.
     */
    public static void injectUserBalanceInfo(MyAccountFragment instance, UserBalanceInfoViewModel userBalanceInfo) {
        instance.userBalanceInfo = userBalanceInfo;
    }
}
