package app.ui.backtotop;

import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dependency-injection factory for BackToTopManager (written in the generated style; no annotation
 * processor runs here). The component keeps the manager in a DoubleCheck, as it is a singleton.
 */
public final class BackToTopManagerFactory implements Factory<BackToTopManager> {
  private final Provider<? extends AnalyticsTracker> analyticsManagerProvider;

  public BackToTopManagerFactory(Provider<? extends AnalyticsTracker> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BackToTopManager get() {
    return provideInstance(analyticsManagerProvider);
  }

  public static BackToTopManager provideInstance(Provider<? extends AnalyticsTracker> analyticsManagerProvider) {
    return new BackToTopManager(analyticsManagerProvider.get());
  }

  public static BackToTopManagerFactory create(Provider<? extends AnalyticsTracker> analyticsManagerProvider) {
    return new BackToTopManagerFactory(analyticsManagerProvider);
  }

  public static BackToTopManager newBackToTopManager(AnalyticsTracker analyticsManager) {
    return new BackToTopManager(analyticsManager);
  }
}
