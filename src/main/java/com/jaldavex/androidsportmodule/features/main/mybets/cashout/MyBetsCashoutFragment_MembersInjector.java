/*
 * Static setters that write each of the fragment's six injected dependencies into its
 * package-visible field, one method per field. injectRegulationNavigation only delegates to
 * injectMNavigator, so the navigator always lands in mNavigator whichever name is called.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopManager;
import app.errors.ErrorLogger;


public final class MyBetsCashoutFragment_MembersInjector {
    public static void injectMCashoutViewModel(MyBetsCashoutFragment myBetsCashoutFragment, CashoutPresenter mCashoutViewModel) {
        // This presenter is the one onResume subscribes to and the one onCashoutOffer hands to the
        // dialog.
        myBetsCashoutFragment.mCashoutViewModel = mCashoutViewModel;
    }

    public static void injectMAnalyticsManager(MyBetsCashoutFragment myBetsCashoutFragment, AppAnalyticsTracker mAnalyticsManager) {
        myBetsCashoutFragment.mAnalyticsManager = mAnalyticsManager;
    }

    public static void injectMNavigator(MyBetsCashoutFragment myBetsCashoutFragment, AbstractNavigator mNavigator) {
        myBetsCashoutFragment.mNavigator = mNavigator;
    }

    public static void injectMDateHelper(MyBetsCashoutFragment myBetsCashoutFragment, DateHelper mDateHelper) {
        myBetsCashoutFragment.mDateHelper = mDateHelper;
    }

    public static void injectMBackToTopManager(MyBetsCashoutFragment myBetsCashoutFragment, BackToTopManager mBackToTopManager) {
        myBetsCashoutFragment.mBackToTopManager = mBackToTopManager;
    }

    public static void injectMExceptionLogger(MyBetsCashoutFragment myBetsCashoutFragment, ErrorLogger mExceptionLogger) {
        myBetsCashoutFragment.mExceptionLogger = mExceptionLogger;
    }

  // The names the activity component injects through.
  public static void injectRegulationNavigation(MyBetsCashoutFragment myBetsCashoutFragment, AbstractNavigator mNavigator) {
    // Writes the same mNavigator field as injectMNavigator; if both are called, the last navigator
    // passed is kept.
    injectMNavigator(myBetsCashoutFragment, mNavigator);
  }
}
