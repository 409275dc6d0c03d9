package app.competition.content;

import app.errors.ErrorLogger;
import app.sport.competition.model.CompetitionPresenter;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

/**
 * Each static setter assigns one dependency straight to a CompetitionFragment field. setTracker
 * fills analyticsManager and setResourceProvider fills exceptionLogger.
 */
public final class CompetitionPresenterInjector {

    public static void setTracker(CompetitionFragment competitionFragment, AppAnalyticsTracker analyticsTracker) {
        competitionFragment.analyticsManager = analyticsTracker;
    }

    public static void setResourceProvider(CompetitionFragment competitionFragment, ErrorLogger errorLogger) {
        competitionFragment.exceptionLogger = errorLogger;
    }

    public static void setPresenter(CompetitionFragment competitionFragment, CompetitionPresenter presenter) {
        competitionFragment.viewModel = presenter;
    }
}
