/*
 * Holds ButterKnife's bindings for CompetitionEventView. The constructor finds the scoreboard
 * container and the odds view in the source view by id and writes them into the target's fields,
 * and Utils.findRequiredViewAsType throws if either is missing or has the wrong type. unbind nulls
 * both fields and drops the target, so a second unbind throws.
 */
package com.jaldavex.androidsportmodule.features.competition.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.OddsView;

import app.res.dimen.ViewIds;

public class CompetitionEventView_ViewBinding implements Unbinder {
    private CompetitionEventView target;

    public CompetitionEventView_ViewBinding(CompetitionEventView target, View source) {
        this.target = target;

        target.mScoreboardViewLayout = Utils.findRequiredViewAsType(source, ViewIds.competition_event_scoreboard,
                "field 'mScoreboardViewLayout'", FrameLayout.class);
        target.mOddsView = Utils.findRequiredViewAsType(source, ViewIds.competition_event_odds, "field 'mOddsView'", OddsView.class);
    }

    @Override
    public void unbind() {
        CompetitionEventView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mScoreboardViewLayout = null;
        target.mOddsView = null;
    }
}
