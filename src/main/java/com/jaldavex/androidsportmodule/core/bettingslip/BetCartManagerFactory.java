/*
 * Supplies BetCartManager instances to Dagger from ten dependency providers. The constructor and
 * create() only store the providers. Each get() call asks every provider for a value and passes
 * the ten values, in a fixed order, to one new BetCartManager. No provider is touched until get()
 * runs, so building the factory creates no dependency. What each provider returns on repeated
 * calls depends on how it is bound, not on this class.
 */
package com.jaldavex.androidsportmodule.core.bettingslip;

import android.content.Context;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BetCartManagerFactory implements Factory<BetCartManager> {
  /**
   * Each provider is held unresolved. Storing it costs nothing, and the dependency is produced
   * only when get() asks for it.
   */
  private final Provider<BettingSlipManager> bettingSlipManagerProvider;
  private final Provider<BetsSettingsManager> betsSettingsManagerProvider;
  private final Provider<MultiplusBonusManager> multiplusManagerProvider;
  private final Provider<SportFeatures> regulationBehaviorProvider;
  private final Provider<BettingSlipValidator> errorCheckerProvider;
  private final Provider<AppAnalyticsTracker> analyticsManagerProvider;
  private final Provider<AppUserManager> userManagerProvider;
  private final Provider<TransientMessageHandler> appMessageHandlerProvider;
  private final Provider<AppErrorManager> appManagerProvider;
  private final Provider<Context> appContextProvider;

  /**
   * The constructor stores the providers without checking them. A null provider fails only when
   * get() calls it, not here.
   */
  public BetCartManagerFactory(Provider<BettingSlipManager> bettingSlipManagerProvider,
      Provider<BetsSettingsManager> betsSettingsManagerProvider, Provider<MultiplusBonusManager> multiplusManagerProvider,
      Provider<SportFeatures> regulationBehaviorProvider, Provider<BettingSlipValidator> errorCheckerProvider,
      Provider<AppAnalyticsTracker> analyticsManagerProvider, Provider<AppUserManager> userManagerProvider,
      Provider<TransientMessageHandler> appMessageHandlerProvider, Provider<AppErrorManager> appManagerProvider,
      Provider<Context> appContextProvider) {
    this.bettingSlipManagerProvider = bettingSlipManagerProvider;
    this.betsSettingsManagerProvider = betsSettingsManagerProvider;
    this.multiplusManagerProvider = multiplusManagerProvider;
    this.regulationBehaviorProvider = regulationBehaviorProvider;
    this.errorCheckerProvider = errorCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appMessageHandlerProvider = appMessageHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BetCartManager get() {
    // The arguments are matched to BetCartManager's constructor by position, not by name. Several
    // provider names differ from the types they supply, so reordering these calls, or the
    // constructor's parameters, would hand a dependency to the wrong parameter. The ten types here
    // are all distinct, and the compiler rejects a swap only while that stays true.
    return new BetCartManager(bettingSlipManagerProvider.get(), betsSettingsManagerProvider.get(),
        multiplusManagerProvider.get(), regulationBehaviorProvider.get(), errorCheckerProvider.get(),
        analyticsManagerProvider.get(), userManagerProvider.get(), appMessageHandlerProvider.get(),
        appManagerProvider.get(), appContextProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor. It takes the same ten
   * providers in the same order and resolves none of them.
   */
  public static BetCartManagerFactory create(Provider<BettingSlipManager> bettingSlipManagerProvider,
      Provider<BetsSettingsManager> betsSettingsManagerProvider, Provider<MultiplusBonusManager> multiplusManagerProvider,
      Provider<SportFeatures> regulationBehaviorProvider, Provider<BettingSlipValidator> errorCheckerProvider,
      Provider<AppAnalyticsTracker> analyticsManagerProvider, Provider<AppUserManager> userManagerProvider,
      Provider<TransientMessageHandler> appMessageHandlerProvider, Provider<AppErrorManager> appManagerProvider,
      Provider<Context> appContextProvider) {
    return new BetCartManagerFactory(bettingSlipManagerProvider, betsSettingsManagerProvider, multiplusManagerProvider,
        regulationBehaviorProvider, errorCheckerProvider, analyticsManagerProvider, userManagerProvider,
        appMessageHandlerProvider, appManagerProvider, appContextProvider);
  }
}
