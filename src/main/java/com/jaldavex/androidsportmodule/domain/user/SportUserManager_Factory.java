/*
 * Builds SportUserManager objects for Dagger from eight providers covering bet settings,
 * analytics, error handling, the betting slip, reality checks, app configuration, registration and
 * document notification banners. The constructor stores the providers, and get() forwards them to
 * provideInstance. That method resolves each provider once and calls the SportUserManager
 * constructor with the values in the order the fields are declared. create() is the static entry
 * point that wraps providers into a factory, while newSportUserManager builds from
 * already-resolved values.
 */
package com.jaldavex.androidsportmodule.domain.user;

import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper;

import app.environment.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportUserManager_Factory implements Factory<SportUserManager> {
    private final Provider<BetsSettingsManager> betsSettingsManagerProvider;
    /**
     * Supplies the AppAnalyticsTracker, passed as the constructor's second argument.
     */
    private final Provider<AppAnalyticsTracker> analyticsManagerProvider;
    /**
     * Supplies the AppErrorManager, passed as the third argument.
     */
    private final Provider<AppErrorManager> appManagerProvider;
    private final Provider<BettingSlipManager> bettingSlipManagerProvider;
    private final Provider<RealityCheckManager> realityCheckManagerProvider;
    private final Provider<AppConfiguration> configurationProvider;
    private final Provider<RegisterHelper> registerHelperProvider;
    private final Provider<DocumentNotificationBannerHelper> notificationBannerHelperProvider;

    /**
     * Parameter position decides which field each provider lands in; since all eight types differ,
     * swapping two providers in a call would not compile rather than silently mixing dependencies.
     */
    public SportUserManager_Factory(Provider<BetsSettingsManager> provider, Provider<AppAnalyticsTracker> provider2, Provider<AppErrorManager> provider3, Provider<BettingSlipManager> provider4, Provider<RealityCheckManager> provider5, Provider<AppConfiguration> provider6, Provider<RegisterHelper> provider7, Provider<DocumentNotificationBannerHelper> provider8) {
        this.betsSettingsManagerProvider = provider;
        this.analyticsManagerProvider = provider2;
        this.appManagerProvider = provider3;
        this.bettingSlipManagerProvider = provider4;
        this.realityCheckManagerProvider = provider5;
        this.configurationProvider = provider6;
        this.registerHelperProvider = provider7;
        this.notificationBannerHelperProvider = provider8;
    }

    /**
     * Delegates to the static provideInstance so injected and manually driven construction share
     * one code path.
     */
    @Override // javax.inject.Provider
    public SportUserManager get() {
        return provideInstance(this.betsSettingsManagerProvider, this.analyticsManagerProvider, this.appManagerProvider, this.bettingSlipManagerProvider, this.realityCheckManagerProvider, this.configurationProvider, this.registerHelperProvider, this.notificationBannerHelperProvider);
    }

    public static SportUserManager_Factory create(Provider<BetsSettingsManager> provider, Provider<AppAnalyticsTracker> provider2, Provider<AppErrorManager> provider3, Provider<BettingSlipManager> provider4, Provider<RealityCheckManager> provider5, Provider<AppConfiguration> provider6, Provider<RegisterHelper> provider7, Provider<DocumentNotificationBannerHelper> provider8) {
        return new SportUserManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Resolves all eight providers on every call, in argument order, so a provider that throws
     * stops construction before SportUserManager is created.
     */
    public static SportUserManager provideInstance(Provider<BetsSettingsManager> provider, Provider<AppAnalyticsTracker> provider2, Provider<AppErrorManager> provider3, Provider<BettingSlipManager> provider4, Provider<RealityCheckManager> provider5, Provider<AppConfiguration> provider6, Provider<RegisterHelper> provider7, Provider<DocumentNotificationBannerHelper> provider8) {
        return new SportUserManager(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get());
    }

    /**
     * Builds directly from resolved dependencies; the argument order matches provideInstance, so
     * both paths produce an identically wired manager.
     */
    public static SportUserManager newSportUserManager(BetsSettingsManager betsSettingsManager, AppAnalyticsTracker appAnalyticsTracker, AppErrorManager appErrorManager, BettingSlipManager bettingSlipManager, RealityCheckManager realityCheckManager, AppConfiguration appConfiguration, RegisterHelper registerHelper, DocumentNotificationBannerHelper documentNotificationBannerHelper) {
        return new SportUserManager(betsSettingsManager, appAnalyticsTracker, appErrorManager, bettingSlipManager, realityCheckManager, appConfiguration, registerHelper, documentNotificationBannerHelper);
    }
}
