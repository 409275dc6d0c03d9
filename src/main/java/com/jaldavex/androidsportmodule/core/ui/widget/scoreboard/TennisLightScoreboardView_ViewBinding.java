/*
 * Binds a TennisLightScoreboardView's child views and set divider on top of the base
 * ScoreboardView bindings, and clears them again on unbind. The constructor looks up each field by
 * id in source, the inflated view. It keeps the target so unbind can null its fields later. Unbind
 * works once per binding.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res.dimen.Drawables;
import app.res.dimen.ViewIds;

import butterknife.internal.Utils;

public class TennisLightScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {
    private TennisLightScoreboardView target;

    public TennisLightScoreboardView_ViewBinding(TennisLightScoreboardView target, View source) {
        // The base class binds its own fields first, so inherited views are ready before the
        // tennis-specific ones are assigned.
        super(target, source);
        this.target = target;
        // Required lookups throw if the id is missing from source or the view has another type;
        // the quoted field name goes into that error message.
        target.mTvContestant1 = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_tennis_contestant1, "field 'mTvContestant1'", TennisContestantView.class);
        target.mTvContestant2 = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_tennis_contestant2, "field 'mTvContestant2'", TennisContestantView.class);
        target.mTvContestant1GameScore = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_tennis_gamescore_contestant1, "field 'mTvContestant1GameScore'", TextView.class);
        target.mTvContestant2GameScore = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_tennis_gamescore_contestant2, "field 'mTvContestant2GameScore'", TextView.class);
        target.mSeparator = Utils.findRequiredView(source, ViewIds.scoreboard_separator, "field 'mSeparator'");
        target.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_tennis_time, "field 'mTvTime'", TextView.class);
        target.mLlSetScoreLayout = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_tennis_score_container, "field 'mLlSetScoreLayout'", LinearLayout.class);
        // The drawable is resolved through the source view's context; refresh later uses it as the
        // set divider.
        target.mSetsDivider = ContextCompat.getDrawable(source.getContext(), Drawables.divider_light_sets);
    }

    @Override
    public void unbind() {
        TennisLightScoreboardView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The stored target is dropped before its fields are nulled, and super.unbind then
            // clears the base class fields.
            this.target = null;
            target.mTvContestant1 = null;
            target.mTvContestant2 = null;
            target.mTvContestant1GameScore = null;
            target.mTvContestant2GameScore = null;
            target.mSeparator = null;
            target.mTvTime = null;
            target.mLlSetScoreLayout = null;
            super.unbind();
        }
    }
}
