/*
 * Static setters that write dependencies straight into MatchPageFragment's fields. Because they
 * assign fields directly, those fields must be visible to this package, and each stays unset until
 * its inject method runs.
 */
package com.jaldavex.androidsportmodule.features.match;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

import app.errors.ErrorLogger;


public final class MatchFragmentMembersInjector {
  /**
   * The MatchPresenter is stored in the fragment field named viewModel.
   */
  public static void injectViewModel(MatchPageFragment instance, MatchPresenter viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsManager(MatchPageFragment instance,
                                            AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExceptionLogger(MatchPageFragment instance,
                                           ErrorLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }
}
