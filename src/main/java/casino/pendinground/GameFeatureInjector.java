/*
 * Static helpers that assign a GameViewModel and an analytics tracker directly to a
 * PendingRoundView's fields. Whatever is passed is stored, including null.
 */
package casino.pendinground;

import casino.analytics.CasinoEventTracker;

import com.jaldavex.androidcasinomodule.feature.game.GameViewModel;

import dagger.MembersInjector;

public final class GameFeatureInjector {
    public static void injectViewModel(PendingRoundView pendingRoundView, GameViewModel gameViewModel) {
        pendingRoundView.viewModel = gameViewModel;
    }

    public static void injectAnalyticsManager(PendingRoundView pendingRoundView, CasinoEventTracker analyticsManager) {
        pendingRoundView.analyticsManager = analyticsManager;
    }
}
