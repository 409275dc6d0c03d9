package com.jaldavex.androidsportmodule.features.match;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

import app.errors.ErrorLogger;


/**
 * Sets MatchPageFragment fields directly, so those fields need package or wider access.
 */
public final class MatchFragmentMembersInjector {
  /**
   * The presenter is stored in the field named viewModel.
   */
  public static void injectPresenter(MatchPageFragment instance, MatchPresenter presenter) {
    instance.viewModel = presenter;
  }

  public static void injectAnalyticsTracker(MatchPageFragment instance,
                                            AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExceptionLogger(MatchPageFragment instance,
                                           ErrorLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }
}
