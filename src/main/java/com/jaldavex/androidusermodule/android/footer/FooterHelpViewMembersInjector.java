package com.jaldavex.androidusermodule.android.footer;

import app.analytics.AnalyticsTracker;
import app.ui.backtotop.WebNavigator;
import app.status.StatusSource;
import com.jaldavex.sdk.navigation.LockManager;
import dagger.MembersInjector;

/**
 * Sets four fields on FooterHelpView directly, so they must remain at least package-private.
 */
public final class FooterHelpViewMembersInjector implements MembersInjector<FooterHelpView> {

  public static void injectNavigator(FooterHelpView instance, WebNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsManager(FooterHelpView instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The regulationBehavior field is typed StatusSource.
   */
  public static void injectRegulationBehavior(FooterHelpView instance,
      StatusSource regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }

  public static void injectLockManager(FooterHelpView instance,
      LockManager lockManager) {
    instance.lockManager = lockManager;
  }
}
