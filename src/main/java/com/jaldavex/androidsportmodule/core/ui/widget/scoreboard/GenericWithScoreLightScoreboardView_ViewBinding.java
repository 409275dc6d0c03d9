/*
 * Binds the contestant names, time, period strip container, both total scores and the separator of
 * a GenericWithScoreLightScoreboardView, plus an optional bet-count guideline, and reads the
 * suspended text from resources. The required lookups throw if a view is missing or of the wrong
 * type. unbind() nulls the view fields before letting the parent clear the shared ones.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.res.dimen.StringIds;
import app.res.dimen.ViewIds;

import butterknife.internal.Utils;

public class GenericWithScoreLightScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {
    private GenericWithScoreLightScoreboardView target;

    public GenericWithScoreLightScoreboardView_ViewBinding(GenericWithScoreLightScoreboardView target, View source) {
        super(target, source);

        this.target = target;

        target.mTvContestant1 = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_generic_contestant1, "field 'mTvContestant1'", TextView.class);
        target.mTvContestant2 = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_generic_contestant2, "field 'mTvContestant2'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_generic_time, "field 'mTvTime'", TextView.class);
        target.mLlSetScoreLayout = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_generic_score_container, "field 'mLlSetScoreLayout'", LinearLayout.class);
        target.mTvContestant1TotalScore = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_generic_totalscore_contestant1, "field 'mTvContestant1TotalScore'", TextView.class);
        target.mTvContestant2TotalScore = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_generic_totalscore_contestant2, "field 'mTvContestant2TotalScore'", TextView.class);
        // Bound as a plain View because only its visibility is changed.
        target.mSeparator = Utils.findRequiredView(source, ViewIds.scoreboard_separator, "field 'mSeparator'");

        // Optional lookup: the field is null when the layout has no such guideline, which lets
        // layouts without it still bind.
        target.mGuidelineNbBet = Utils.findOptionalViewAsType(source, ViewIds.guideline_nb_bets, "field 'mGuidelineNbBet'", Guideline.class);

        // Resolved from the source view's context once at bind time; the view reuses the string on
        // every refresh.
        Resources res = source.getContext().getResources();
        target.mSuspendedString = res.getString(StringIds.bettingslip_suspended);
    }

    @Override
    public void unbind() {
        // Fails on a second unbind(), since the first one clears target.
        GenericWithScoreLightScoreboardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContestant1 = null;
        target.mTvContestant2 = null;
        target.mTvTime = null;
        target.mLlSetScoreLayout = null;
        target.mTvContestant1TotalScore = null;
        target.mTvContestant2TotalScore = null;
        target.mSeparator = null;
        target.mGuidelineNbBet = null;

        super.unbind();
    }
}
