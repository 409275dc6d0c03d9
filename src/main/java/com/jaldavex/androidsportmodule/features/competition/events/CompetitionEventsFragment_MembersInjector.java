/*
 * Static setters that each assign one injected field of the fragment, which is why those fields
 * are not private. The fragment uses the presenter for endless scrolling and refresh, passes the
 * navigator, date helper and tracker into its adapter, and uses the back-to-top manager on each
 * resume.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.sport.competition.model.CompetitionPresenter;
import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopManager;


public final class CompetitionEventsFragment_MembersInjector {

  public static void injectPresenter(CompetitionEventsFragment instance,
      CompetitionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(CompetitionEventsFragment instance,
      AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDateHelper(CompetitionEventsFragment instance, DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }

  /**
   * The adapter receives the tracker as its analytics tracker.
   */
  public static void injectAnalyticsTracker(CompetitionEventsFragment instance,
      AppAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectBackToTopManager(CompetitionEventsFragment instance,
      BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }
}
