/*
 * Writes three dependencies into a ScoreboardView's fields by plain assignment: a DateHelper, a
 * ContestantNameFormatter and an AppConfiguration. Each method sets one field and does nothing
 * else, so they may be called in any order. injectConfig is a second entry point that forwards to
 * injectConfiguration, so both set the same configuration field.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import com.jaldavex.androidsportmodule.core.bettingslip.ContestantNameFormatter;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.environment.AppConfiguration;
import dagger.MembersInjector;

public final class ScoreboardView_MembersInjector {
    public ScoreboardView_MembersInjector() {
    }

    public static void injectDateHelper(ScoreboardView scoreboardview, DateHelper dateHelper) {
        scoreboardview.dateHelper = dateHelper;
    }

    public static void injectContestantNameFormatter(ScoreboardView scoreboardview, ContestantNameFormatter contestantNameFormatter) {
        scoreboardview.contestantNameFormatter = contestantNameFormatter;
    }

    public static void injectConfiguration(ScoreboardView scoreboardview, AppConfiguration configuration) {
        scoreboardview.configuration = configuration;
    }

    // The name the component calls.
    public static void injectConfig(ScoreboardView scoreboardview, AppConfiguration configuration) {
        injectConfiguration(scoreboardview, configuration);
    }
}
