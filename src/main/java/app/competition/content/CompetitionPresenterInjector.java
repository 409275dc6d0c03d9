/*
 * Fills in a CompetitionFragment's analytics tracker, error logger and CompetitionPresenter from
 * outside the class. The setters write the fields without checks, so a null argument leaves that
 * field null and a repeated call replaces the earlier value.
 */
package app.competition.content;

import app.errors.ErrorLogger;
import app.sport.competition.model.CompetitionPresenter;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

/**
 * Each static setter assigns one dependency straight to a CompetitionFragment field.
 */
public final class CompetitionPresenterInjector {

    public static void setAnalyticsManager(CompetitionFragment competitionFragment, AppAnalyticsTracker analyticsManager) {
        competitionFragment.analyticsManager = analyticsManager;
    }

    public static void setExceptionLogger(CompetitionFragment competitionFragment, ErrorLogger exceptionLogger) {
        competitionFragment.exceptionLogger = exceptionLogger;
    }

    public static void setViewModel(CompetitionFragment competitionFragment, CompetitionPresenter viewModel) {
        competitionFragment.viewModel = viewModel;
    }
}
