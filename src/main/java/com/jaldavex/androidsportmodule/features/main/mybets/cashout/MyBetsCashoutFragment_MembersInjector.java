package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopManager;
import app.errors.ErrorLogger;


public final class MyBetsCashoutFragment_MembersInjector {
    public static void injectViewModel(MyBetsCashoutFragment myBetsCashoutFragment, CashoutPresenter mCashoutViewModel) {
        myBetsCashoutFragment.mCashoutViewModel = mCashoutViewModel;
    }

    public static void injectAnalyticsManager(MyBetsCashoutFragment myBetsCashoutFragment, AppAnalyticsTracker mAnalyticsManager) {
        myBetsCashoutFragment.mAnalyticsManager = mAnalyticsManager;
    }

    public static void injectNavigator(MyBetsCashoutFragment myBetsCashoutFragment, AbstractNavigator mNavigator) {
        myBetsCashoutFragment.mNavigator = mNavigator;
    }

    public static void injectDateHelper(MyBetsCashoutFragment myBetsCashoutFragment, DateHelper mDateHelper) {
        myBetsCashoutFragment.mDateHelper = mDateHelper;
    }

    public static void injectBackToTopManager(MyBetsCashoutFragment myBetsCashoutFragment, BackToTopManager mBackToTopManager) {
        myBetsCashoutFragment.mBackToTopManager = mBackToTopManager;
    }

    public static void injectExceptionLogger(MyBetsCashoutFragment myBetsCashoutFragment, ErrorLogger mExceptionLogger) {
        myBetsCashoutFragment.mExceptionLogger = mExceptionLogger;
    }

  // The names the activity component injects through.
  public static void injectRegulationNavigation(MyBetsCashoutFragment myBetsCashoutFragment, AbstractNavigator mNavigator) {
    injectNavigator(myBetsCashoutFragment, mNavigator);
  }
}
