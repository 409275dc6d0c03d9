/*
 * Dagger members injector that fills four fields of FooterHelpView from providers: a WebNavigator,
 * an AnalyticsTracker, a StatusSource held as regulationBehavior, and a LockManager. The
 * constructor or create stores the providers. Each injectMembers call then asks every provider for
 * one value and hands it to the matching static setter.
 */
package com.jaldavex.androidusermodule.android.footer;

import app.analytics.AnalyticsTracker;
import app.ui.backtotop.WebNavigator;
import app.status.StatusSource;
import com.jaldavex.sdk.navigation.LockManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FooterHelpViewMembersInjector implements MembersInjector<FooterHelpView> {

  private final Provider<WebNavigator> navigatorProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<StatusSource> regulationBehaviorProvider;

  private final Provider<LockManager> lockManagerProvider;

  public FooterHelpViewMembersInjector(Provider<WebNavigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<StatusSource> regulationBehaviorProvider,
      Provider<LockManager> lockManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.regulationBehaviorProvider = regulationBehaviorProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps the providers as given without calling
   * them.
   */
  public static MembersInjector<FooterHelpView> create(Provider<WebNavigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<StatusSource> regulationBehaviorProvider,
      Provider<LockManager> lockManagerProvider) {
    return new FooterHelpViewMembersInjector(navigatorProvider, analyticsManagerProvider, regulationBehaviorProvider, lockManagerProvider);
  }

  @Override
  public void injectMembers(FooterHelpView instance) {
    // Fields are filled in this fixed order, so if a provider's get throws, the fields after it
    // stay unset on this instance.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRegulationBehavior(instance, regulationBehaviorProvider.get());
    injectLockManager(instance, lockManagerProvider.get());
  }

  /**
   * Each static setter writes one field and needs no provider, so a single field can be set alone.
   */
  public static void injectNavigator(FooterHelpView instance, WebNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsManager(FooterHelpView instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRegulationBehavior(FooterHelpView instance,
      StatusSource regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }

  public static void injectLockManager(FooterHelpView instance,
      LockManager lockManager) {
    instance.lockManager = lockManager;
  }
}
