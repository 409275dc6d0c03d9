/*
 * Writes each dependency of a PopularBetsFragment straight into its matching field, one static
 * setter per field, with no checks, so a null argument is stored as is. The last four methods only
 * forward to earlier setters, so each of those fields can be written under two names, and the
 * later call wins.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;

import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopManager;


public final class PopularBetsFragmentMembersInjector {
  public static void injectAnalyticsManager(PopularBetsFragment instance, AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRegulationBehavior(PopularBetsFragment instance,
      SportFeatures regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }

  /**
   * One of three setters with no alias below; backToTopManager is written only here.
   */
  public static void injectBackToTopManager(PopularBetsFragment instance,
      BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }

  public static void injectViewModel(PopularBetsFragment instance,
      PopularBetsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(PopularBetsFragment instance, AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCartViewModel(PopularBetsFragment instance, BetCartManager cartViewModel) {
    instance.cartViewModel = cartViewModel;
  }

  public static void injectInAppCommunicationManager(PopularBetsFragment instance,
      InAppCommunicationManager inAppCommunicationManager) {
    instance.inAppCommunicationManager = inAppCommunicationManager;
  }

  // The names the activity component injects through.
  public static void injectAnalyticsTracker(PopularBetsFragment instance, AppAnalyticsTracker analyticsManager) {
    // Writes analyticsManager, the same field injectAnalyticsManager sets.
    injectAnalyticsManager(instance, analyticsManager);
  }

  public static void injectAppNavigator(PopularBetsFragment instance, AbstractNavigator navigator) {
    // Writes navigator, the same field injectNavigator sets.
    injectNavigator(instance, navigator);
  }

  public static void injectBetCartManager(PopularBetsFragment instance, BetCartManager cartViewModel) {
    // Writes cartViewModel, the same field injectCartViewModel sets.
    injectCartViewModel(instance, cartViewModel);
  }

  public static void injectLocaleProvider(PopularBetsFragment instance, SportFeatures regulationBehavior) {
    // Same effect as injectRegulationBehavior: the SportFeatures ends up in regulationBehavior.
    injectRegulationBehavior(instance, regulationBehavior);
  }
}
