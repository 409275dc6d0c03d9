/*
 * Binds the title and time TextViews of a FootballScoreboardLightView after the parent binding has
 * bound the shared scoreboard views, and clears both in unbind() before the parent clears its own.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.TextView;

import app.res.dimen.ViewIds;

import butterknife.internal.Utils;

public class FootballScoreboardLightView_ViewBinding extends ScoreboardView_ViewBinding {
    private FootballScoreboardLightView target;

    public FootballScoreboardLightView_ViewBinding(FootballScoreboardLightView target, View source) {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_football_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_football_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        FootballScoreboardLightView target = this.target;
        // Guards against a second unbind() on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTime = null;

        super.unbind();
    }
}
