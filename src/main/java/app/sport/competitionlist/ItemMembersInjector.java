package app.sport.competitionlist;

import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

/**
 * Each static method assigns one field of the given fragment directly and stores the argument
 * exactly as passed, null included. Nothing here checks the values or enforces an order between
 * the calls.
 */
public final class ItemMembersInjector implements j.b<SportDetailsFragment> {
    public static void setDescriptor(SportDetailsFragment sportDetailsFragment, SportCompetitionList competitionsListViewModel) {
        sportDetailsFragment.viewModel = competitionsListViewModel;
    }

    public static void setHolder(SportDetailsFragment sportDetailsFragment, AbstractNavigator navigator) {
        sportDetailsFragment.navigator = navigator;
    }

    public static void setAnalyticsManager(SportDetailsFragment sportDetailsFragment, AppAnalyticsTracker appAnalyticsTracker) {
        sportDetailsFragment.analyticsManager = appAnalyticsTracker;
    }
    public static void setBackToTopManager(SportDetailsFragment sportDetailsFragment, BackToTopManager backToTopManager) {
        sportDetailsFragment.backToTopManager = backToTopManager;
    }
}
