/*
 * Assigns a ScoreboardTimeFormatter straight into a BasketBallFullScoreboardView's timeFormatter
 * field, so the view can use it once injection has run.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import dagger.MembersInjector;

public final class BasketBallFullScoreboardView_MembersInjector {
    public BasketBallFullScoreboardView_MembersInjector() {
    }

    public static void injectTimeFormatter(BasketBallFullScoreboardView basketBallFullScoreboardview, ScoreboardTimeFormatter timeFormatter) {
        basketBallFullScoreboardview.timeFormatter = timeFormatter;
    }
}
