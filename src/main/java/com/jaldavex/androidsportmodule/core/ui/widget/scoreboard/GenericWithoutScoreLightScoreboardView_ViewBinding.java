/*
 * Binds the required title and the optional subtitle of a GenericWithoutScoreLightScoreboardView
 * after the parent has bound the shared views, and reads the suspended text once from resources.
 * unbind() nulls both view fields before the parent clears its own, and a second call throws.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.res.dimen.StringIds;
import app.res.dimen.ViewIds;

import butterknife.internal.Utils;

public class GenericWithoutScoreLightScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {
    private GenericWithoutScoreLightScoreboardView target;

    public GenericWithoutScoreLightScoreboardView_ViewBinding(GenericWithoutScoreLightScoreboardView target, View source) {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.layout_scoreboard_light_generic_title, "field 'mTvTitle'", TextView.class);
        // Optional lookup: mTvSubtitle stays null when the layout has no status view, which
        // setSubtitle() tolerates.
        target.mTvSubtitle = Utils.findOptionalViewAsType(source, ViewIds.layout_scoreboard_generic_status, "field 'mTvSubtitle'", TextView.class);

        Resources res = source.getContext().getResources();
        target.mSuspendedString = res.getString(StringIds.bettingslip_suspended);
    }

    @Override
    public void unbind() {
        GenericWithoutScoreLightScoreboardView target = this.target;
        // A second unbind() on this binding fails here because target was set to null by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSubtitle = null;

        super.unbind();
    }
}
