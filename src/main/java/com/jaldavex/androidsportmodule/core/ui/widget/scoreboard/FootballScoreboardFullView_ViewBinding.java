/*
 * Binds nine TextViews of a FootballScoreboardFullView (contestant names, game score, previous
 * game score, time, and yellow and red cards for each contestant) from its inflated layout, on top
 * of the shared scoreboard views bound by the parent binding. unbind() clears the same fields and
 * then hands over to the parent, so a binding instance can be unbound only once.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.TextView;

import app.res.dimen.ViewIds;

import butterknife.internal.Utils;

public class FootballScoreboardFullView_ViewBinding extends ScoreboardView_ViewBinding {
    private FootballScoreboardFullView target;

    /**
     * The parent constructor runs first so the shared ScoreboardView fields are filled before
     * these football-specific ones; each lookup throws if its id is missing from source or is not
     * a TextView.
     */
    public FootballScoreboardFullView_ViewBinding(FootballScoreboardFullView target, View source) {
        super(target, source);

        this.target = target;

        // The quoted field name is only used in the exception message when the view cannot be
        // found or cast.
        target.mTvContestant1 = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_contestant_1, "field 'mTvContestant1'", TextView.class);
        target.mTvContestant2 = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_contestant_2, "field 'mTvContestant2'", TextView.class);
        target.mTvGameScore = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_game_score, "field 'mTvGameScore'", TextView.class);
        target.mTvPreviousGameScore = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_previous_game_score, "field 'mTvPreviousGameScore'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_time, "field 'mTvTime'", TextView.class);
        target.mTvContestant1YellowCard = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_contestant_1_yellow_card, "field 'mTvContestant1YellowCard'", TextView.class);
        target.mTvContestant1RedCard = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_contestant_1_red_card, "field 'mTvContestant1RedCard'", TextView.class);
        target.mTvContestant2YellowCard = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_contestant_2_yellow_card, "field 'mTvContestant2YellowCard'", TextView.class);
        target.mTvContestant2RedCard = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_full_football_contestant_2_red_card, "field 'mTvContestant2RedCard'", TextView.class);
    }

    @Override
    public void unbind() {
        FootballScoreboardFullView target = this.target;
        // A second unbind() on the same binding fails here, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContestant1 = null;
        target.mTvContestant2 = null;
        target.mTvGameScore = null;
        target.mTvPreviousGameScore = null;
        target.mTvTime = null;
        target.mTvContestant1YellowCard = null;
        target.mTvContestant1RedCard = null;
        target.mTvContestant2YellowCard = null;
        target.mTvContestant2RedCard = null;

        // Parent fields are cleared last, mirroring the constructor, which bound them first.
        super.unbind();
    }
}
