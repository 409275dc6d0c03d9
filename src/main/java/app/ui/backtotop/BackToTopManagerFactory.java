/*
 * Supplies BackToTopManager instances to Dagger. Each get() call takes an AnalyticsTracker from
 * the provider and passes it to newInstance, which is the one place here that calls the
 * BackToTopManager constructor.
 */
package app.ui.backtotop;

import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackToTopManagerFactory implements Factory<BackToTopManager> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public BackToTopManagerFactory(Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BackToTopManager get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static BackToTopManagerFactory create(Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new BackToTopManagerFactory(analyticsManagerProvider);
  }

  public static BackToTopManager newInstance(AnalyticsTracker analyticsManager) {
    return new BackToTopManager(analyticsManager);
  }
}
