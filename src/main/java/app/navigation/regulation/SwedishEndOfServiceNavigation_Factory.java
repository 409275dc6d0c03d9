/*
 * Builds SwedishEndOfServiceNavigation objects from seven providers held by the factory. create()
 * or the constructor only stores the providers. get() then asks each provider for one value and
 * passes the values to newInstance, which calls the navigation's constructor. The factory keeps no
 * built object, so each get() constructs a new SwedishEndOfServiceNavigation, though the providers
 * may hand back shared dependencies.
 */
package app.navigation.regulation;

import app.environment.AppConfiguration;
import app.ui.backtotop.BackToTopManager;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.domain.bonus.BonusManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwedishEndOfServiceNavigation_Factory implements Factory<SwedishEndOfServiceNavigation> {
  private final Provider<AppUserManager> userManagerProvider;
  private final Provider<BonusManager> bonusManagerProvider;
  /**
   * Supplies the SportFeatures that goes to the constructor's regulationBehavior parameter.
   */
  private final Provider<SportFeatures> regulationBehaviorProvider;
  private final Provider<AppAnalyticsTracker> analyticsManagerProvider;
  private final Provider<BackToTopManager> backToTopManagerProvider;
  private final Provider<AppConfiguration> configurationProvider;
  private final Provider<FeatureFlipManager> featureFlipManagerProvider;

  /**
   * Nothing is resolved here; no dependency is created until get() runs.
   */
  public SwedishEndOfServiceNavigation_Factory(Provider<AppUserManager> userManagerProvider,
      Provider<BonusManager> bonusManagerProvider, Provider<SportFeatures> regulationBehaviorProvider,
      Provider<AppAnalyticsTracker> analyticsManagerProvider, Provider<BackToTopManager> backToTopManagerProvider,
      Provider<AppConfiguration> configurationProvider, Provider<FeatureFlipManager> featureFlipManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bonusManagerProvider = bonusManagerProvider;
    this.regulationBehaviorProvider = regulationBehaviorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.backToTopManagerProvider = backToTopManagerProvider;
    this.configurationProvider = configurationProvider;
    this.featureFlipManagerProvider = featureFlipManagerProvider;
  }

  @Override
  public SwedishEndOfServiceNavigation get() {
    // The providers are read in the constructor's parameter order, and each may return a shared or
    // a new object, depending on its own scope.
    return newInstance(userManagerProvider.get(), bonusManagerProvider.get(), regulationBehaviorProvider.get(),
        analyticsManagerProvider.get(), backToTopManagerProvider.get(), configurationProvider.get(),
        featureFlipManagerProvider.get());
  }

  public static SwedishEndOfServiceNavigation_Factory create(Provider<AppUserManager> userManagerProvider,
      Provider<BonusManager> bonusManagerProvider, Provider<SportFeatures> regulationBehaviorProvider,
      Provider<AppAnalyticsTracker> analyticsManagerProvider, Provider<BackToTopManager> backToTopManagerProvider,
      Provider<AppConfiguration> configurationProvider, Provider<FeatureFlipManager> featureFlipManagerProvider) {
    return new SwedishEndOfServiceNavigation_Factory(userManagerProvider, bonusManagerProvider,
        regulationBehaviorProvider, analyticsManagerProvider, backToTopManagerProvider, configurationProvider,
        featureFlipManagerProvider);
  }

  /**
   * Builds from values that are already resolved, with no providers involved; get() also goes
   * through here.
   */
  public static SwedishEndOfServiceNavigation newInstance(AppUserManager userManager, BonusManager bonusManager,
      SportFeatures regulationBehavior, AppAnalyticsTracker analyticsManager, BackToTopManager backToTopManager,
      AppConfiguration configuration, FeatureFlipManager featureFlipManager) {
    return new SwedishEndOfServiceNavigation(userManager, bonusManager, regulationBehavior, analyticsManager,
        backToTopManager, configuration, featureFlipManager);
  }
}
