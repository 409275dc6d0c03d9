/*
 * Static helpers that set the analytics tracker and the game launcher on a
 * PendingRoundDialogFragment by direct field assignment, with no null check.
 */
package casino.pendinground;

import casino.analytics.CasinoEventTracker;
import casino.game.launch.GameLauncher;

import dagger.MembersInjector;

public final class CasinoScreenInjector {
    /**
     * Calling it again replaces the previously set tracker.
     */
    public static void injectAnalyticsManager(PendingRoundDialogFragment pendingRoundDialogFragment, CasinoEventTracker analyticsManager) {
        pendingRoundDialogFragment.analyticsManager = analyticsManager;
    }

    public static void injectNavigator(PendingRoundDialogFragment pendingRoundDialogFragment, GameLauncher gameLauncher) {
        pendingRoundDialogFragment.navigator = gameLauncher;
    }
}
