package reg.jaldavex.sport.features.admin;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

import casino.analytics.CasinoEventTracker;

import app.sport.state.FlagStore;


/**
 * Each setter assigns one AdminActivity field with no null check. The fields must stay reachable
 * from this package.
 */
public final class AdminActivity_MembersInjector {

    public static void injectAdminNavigator(AdminActivity instance, AdminViewModel adminViewModel) {
        instance.viewModel = adminViewModel;
    }

    public static void injectAnalytics(AdminActivity instance, AppAnalyticsTracker appAnalyticsTracker) {
        instance.sportAnalyticsManager = appAnalyticsTracker;
    }

    public static void injectCasinoAnalytics(AdminActivity instance, CasinoEventTracker casinoEventTracker) {
        instance.casinoAnalyticsManager = casinoEventTracker;
    }

    public static void injectFeatureConfigurator(AdminActivity instance, FlagStore flagStore) {
        instance.featureConfigurator = flagStore;
    }
}
