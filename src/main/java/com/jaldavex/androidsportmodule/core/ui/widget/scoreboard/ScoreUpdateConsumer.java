package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import io.reactivex.functions.Consumer;

/**
 * Shows each remaining-seconds tick of the live clock on the football light scoreboard, through
 * its static showTime bridge.
 */
final class ScoreUpdateConsumer implements Consumer<Integer> {
    private final FootballScoreboardLightView view;

    ScoreUpdateConsumer(FootballScoreboardLightView view) {
        this.view = view;
    }

    @Override
    public void accept(Integer remainingSeconds) {
        FootballScoreboardLightView.showTime(view, remainingSeconds);
    }
}
