/*
 * Hands a SportsFragment six dependencies: its list view model, a tooltip view model, a navigator,
 * an analytics tracker, a back-to-top manager and an error logger. Each setter touches only its
 * own field, so they can be called in any order. A later call for the same field replaces the
 * earlier value, and null is stored as given.
 */
package app.sport.competition.list;

import app.behavior.AbstractNavigator;
import app.errors.ErrorLogger;
import app.ui.backtotop.BackToTopManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

/**
 * Each static setter writes one dependency straight into a SportsFragment field.
 */
public final class ServiceInjector {

    public static void setViewModel(SportsFragment sportsFragment, SportsViewModel viewModel) {
        sportsFragment.viewModel  = viewModel;
    }

    public static void setTooltipViewModel(SportsFragment sportsFragment, TooltipViewModel tooltipViewModel) {
        sportsFragment.tooltipViewModel  = tooltipViewModel;
    }

    public static void setNavigator(SportsFragment sportsFragment, AbstractNavigator navigator) {
        sportsFragment.navigator = navigator;
    }

    public static void setAnalyticsManager(SportsFragment sportsFragment, AppAnalyticsTracker analyticsManager) {
        sportsFragment.analyticsManager = analyticsManager;
    }

    public static void setBackToTopManager(SportsFragment sportsFragment, BackToTopManager backToTopManager) {
        sportsFragment.backToTopManager = backToTopManager;
    }

    public static void setExceptionLogger(SportsFragment sportsFragment, ErrorLogger exceptionLogger) {
        sportsFragment.exceptionLogger = exceptionLogger;
    }
}
