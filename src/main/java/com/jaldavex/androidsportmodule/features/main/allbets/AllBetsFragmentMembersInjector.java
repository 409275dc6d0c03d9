/*
 * Static setters that write the six injected fields of AllBetsFragment, plus four alias methods
 * that forward to them under other names. Each primary setter assigns one package-visible field
 * and checks nothing. The aliases add no logic, so both names of a pair write the same field and
 * the call made last decides its value.
 */
package com.jaldavex.androidsportmodule.features.main.allbets;

import app.ui.backtotop.BackToTopManager;
import app.behavior.AbstractNavigator;
import app.errors.ErrorLogger;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

public final class AllBetsFragmentMembersInjector {
  public static void injectViewModel(AllBetsFragment instance, AllBetsPresenter viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCartViewModel(AllBetsFragment instance, BetCartManager cartViewModel) {
    instance.cartViewModel = cartViewModel;
  }

  public static void injectAnalyticsManager(AllBetsFragment instance, AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigator(AllBetsFragment instance, AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackToTopManager(AllBetsFragment instance, BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }

  public static void injectExceptionLogger(AllBetsFragment instance, ErrorLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  // The names the activity component injects through.
  public static void injectAnalyticsTracker(AllBetsFragment instance, AppAnalyticsTracker analyticsManager) {
    // Alias for injectAnalyticsManager; it writes the analyticsManager field.
    injectAnalyticsManager(instance, analyticsManager);
  }

  public static void injectBetCartManager(AllBetsFragment instance, BetCartManager cartViewModel) {
    // Writes the field named cartViewModel, which holds a BetCartManager.
    injectCartViewModel(instance, cartViewModel);
  }

  public static void injectErrorLogger(AllBetsFragment instance, ErrorLogger exceptionLogger) {
    injectExceptionLogger(instance, exceptionLogger);
  }

  /**
   * Stores an AllBetsPresenter in the field named viewModel through injectViewModel.
   */
  public static void injectPresenter(AllBetsFragment instance, AllBetsPresenter viewModel) {
    injectViewModel(instance, viewModel);
  }
}
