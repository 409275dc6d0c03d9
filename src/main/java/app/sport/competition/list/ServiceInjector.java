package app.sport.competition.list;

import app.behavior.AbstractNavigator;
import app.errors.ErrorLogger;
import app.ui.backtotop.BackToTopManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

/**
 * Each static setter writes one dependency straight into a SportsFragment field. setDateHelper
 * sets viewModel, setLocalizer sets tooltipViewModel, setPreferences sets analyticsManager, and
 * setConfig sets backToTopManager.
 */
public final class ServiceInjector {

    public static void setDateHelper(SportsFragment sportsFragment, SportsViewModel presenter) {
        sportsFragment.viewModel  = presenter;
    }

    public static void setLocalizer(SportsFragment sportsFragment, TooltipViewModel tooltipViewmodel) {
        sportsFragment.tooltipViewModel  = tooltipViewmodel;
    }

    public static void setNavigator(SportsFragment sportsFragment, AbstractNavigator navigator) {
        sportsFragment.navigator = navigator;
    }

    public static void setPreferences(SportsFragment sportsFragment, AppAnalyticsTracker analyticsManager) {
        sportsFragment.analyticsManager = analyticsManager;
    }

    public static void setConfig(SportsFragment sportsFragment, BackToTopManager backToTopManager) {
        sportsFragment.backToTopManager = backToTopManager;
    }

    public static void setExceptionLogger(SportsFragment sportsFragment, ErrorLogger exceptionLogger) {
        sportsFragment.exceptionLogger = exceptionLogger;
    }
}
