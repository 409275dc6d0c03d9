/*
 * Static setters that put the view model, two analytics trackers and a flag store into
 * AdminActivity's package-visible fields, one field per call.
 */
package reg.jaldavex.sport.features.admin;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

import casino.analytics.CasinoEventTracker;

import app.sport.state.FlagStore;


public final class AdminActivity_MembersInjector {

    public static void injectViewModel(AdminActivity instance, AdminViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectSportAnalyticsManager(AdminActivity instance, AppAnalyticsTracker sportAnalyticsManager) {
        instance.sportAnalyticsManager = sportAnalyticsManager;
    }

    public static void injectCasinoAnalyticsManager(AdminActivity instance, CasinoEventTracker casinoAnalyticsManager) {
        instance.casinoAnalyticsManager = casinoAnalyticsManager;
    }

    /**
     * Parameter and field names differ here: the FlagStore is stored in the field called
     * featureConfigurator.
     */
    public static void injectFeatureConfigurator(AdminActivity instance, FlagStore flagStore) {
        instance.featureConfigurator = flagStore;
    }
}
