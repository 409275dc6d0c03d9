/*
 * Supplies BetCartManager instances to Dagger from ten injected providers. create only stores the
 * providers in a new factory. get hands them to the static newInstance, which calls get() on each
 * provider once and passes the ten results to the BetCartManager constructor in a fixed order.
 * Nothing is cached here, so every get call builds a new BetCartManager; whether the dependencies
 * inside it are shared depends on how each provider is scoped.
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

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each provider field reaches the BetCartManager constructor by its position, not its name. For
 * example, bettingSlipProvider supplies the MultiplusBonusManager that goes in as the third
 * argument, and sportStateProvider supplies the AppAnalyticsTracker that goes sixth.
 */
public final class BetSlipPresenterFactory implements Factory<BetCartManager> {
  private final Provider<BettingSlipManager> bettingSlipManagerProvider;

  private final Provider<BetsSettingsManager> betsSettingsManagerProvider;

  private final Provider<MultiplusBonusManager> bettingSlipProvider;

  private final Provider<SportFeatures> sportDataProvider;

  private final Provider<BettingSlipValidator> betListProvider;

  private final Provider<AppAnalyticsTracker> sportStateProvider;

  private final Provider<AppUserManager> appUserProvider;

  private final Provider<TransientMessageHandler> userMessageProvider;

  private final Provider<AppErrorManager> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs; a
   * provider that fails only fails at that point.
   */
  public BetSlipPresenterFactory(
      Provider<BettingSlipManager> bettingSlipManagerProvider,
      Provider<BetsSettingsManager> betsSettingsManagerProvider,
      Provider<MultiplusBonusManager> bettingSlipProvider,
      Provider<SportFeatures> sportDataProvider,
      Provider<BettingSlipValidator> betListProvider,
      Provider<AppAnalyticsTracker> sportStateProvider,
      Provider<AppUserManager> appUserProvider,
      Provider<TransientMessageHandler> userMessageProvider,
      Provider<AppErrorManager> errorHandlerProvider,
      Provider<Context> contextProvider) {
    this.bettingSlipManagerProvider = bettingSlipManagerProvider;
    this.betsSettingsManagerProvider = betsSettingsManagerProvider;
    this.bettingSlipProvider = bettingSlipProvider;
    this.sportDataProvider = sportDataProvider;
    this.betListProvider = betListProvider;
    this.sportStateProvider = sportStateProvider;
    this.appUserProvider = appUserProvider;
    this.userMessageProvider = userMessageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new factory that holds the same ten providers in the same order and does no other
   * work.
   */
  public static BetSlipPresenterFactory create(
      Provider<BettingSlipManager> bettingSlipManagerProvider,
      Provider<BetsSettingsManager> betsSettingsManagerProvider,
      Provider<MultiplusBonusManager> bettingSlipProvider,
      Provider<SportFeatures> sportDataProvider,
      Provider<BettingSlipValidator> betListProvider,
      Provider<AppAnalyticsTracker> sportStateProvider,
      Provider<AppUserManager> appUserProvider,
      Provider<TransientMessageHandler> userMessageProvider,
      Provider<AppErrorManager> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new BetSlipPresenterFactory(
        bettingSlipManagerProvider,
        betsSettingsManagerProvider,
        bettingSlipProvider,
        sportDataProvider,
        betListProvider,
        sportStateProvider,
        appUserProvider,
        userMessageProvider,
        errorHandlerProvider,
        contextProvider);
  }

  /**
   * Resolves each provider once, left to right, and builds one BetCartManager from the results.
   * This gives the same object as get without needing a factory instance.
   */
  public static BetCartManager newInstance(
      Provider<BettingSlipManager> bettingSlipManagerProvider,
      Provider<BetsSettingsManager> betsSettingsManagerProvider,
      Provider<MultiplusBonusManager> bettingSlipProvider,
      Provider<SportFeatures> sportDataProvider,
      Provider<BettingSlipValidator> betListProvider,
      Provider<AppAnalyticsTracker> sportStateProvider,
      Provider<AppUserManager> appUserProvider,
      Provider<TransientMessageHandler> userMessageProvider,
      Provider<AppErrorManager> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new BetCartManager(
        bettingSlipManagerProvider.get(),
        betsSettingsManagerProvider.get(),
        bettingSlipProvider.get(),
        sportDataProvider.get(),
        betListProvider.get(),
        sportStateProvider.get(),
        appUserProvider.get(),
        userMessageProvider.get(),
        errorHandlerProvider.get(),
        contextProvider.get());
  }

  /**
   * Runs each time a BetCartManager is requested; returns a fresh instance every time because
   * newInstance always constructs one.
   */
  @Override
  public BetCartManager get() {
    return newInstance(
        bettingSlipManagerProvider,
        betsSettingsManagerProvider,
        bettingSlipProvider,
        sportDataProvider,
        betListProvider,
        sportStateProvider,
        appUserProvider,
        userMessageProvider,
        errorHandlerProvider,
        contextProvider);
  }
}
