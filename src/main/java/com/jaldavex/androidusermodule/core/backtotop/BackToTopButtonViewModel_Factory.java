/*
 * Supplies BackToTopButtonViewModel objects through Dagger's Factory interface. The constructor
 * and create both keep the two providers they are given. Each get call reads both providers and
 * passes the BackToTopManager first and the AnalyticsTracker second to the view model's
 * constructor, so every call returns a new view model.
 */
package com.jaldavex.androidusermodule.core.backtotop;

import app.analytics.AnalyticsTracker;

import app.ui.backtotop.BackToTopManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackToTopButtonViewModel_Factory
    implements Factory<BackToTopButtonViewModel> {
  private final Provider<BackToTopManager> backToTopManagerProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public BackToTopButtonViewModel_Factory(Provider<BackToTopManager> backToTopManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.backToTopManagerProvider = backToTopManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BackToTopButtonViewModel get() {
    return provideInstance(backToTopManagerProvider, analyticsManagerProvider);
  }

  public static BackToTopButtonViewModel_Factory create(
      Provider<BackToTopManager> backToTopManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new BackToTopButtonViewModel_Factory(backToTopManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds a view model from values already in hand, for callers that resolved both dependencies
   * themselves and need no providers.
   */
  public static BackToTopButtonViewModel newBackToTopButtonViewModel(
      BackToTopManager backToTopManager, AnalyticsTracker analyticsManager) {
    return new BackToTopButtonViewModel(backToTopManager, analyticsManager);
  }

  public static BackToTopButtonViewModel provideInstance(
      Provider<BackToTopManager> backToTopManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    // Both providers are read on every call; whether they return shared objects depends on their
    // own bindings.
    return new BackToTopButtonViewModel(backToTopManagerProvider.get(), analyticsManagerProvider.get());
  }
}
