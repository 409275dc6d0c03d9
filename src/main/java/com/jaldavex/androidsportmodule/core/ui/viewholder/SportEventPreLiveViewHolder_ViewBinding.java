package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

/**
 * Binds the scoreboard frame. Its id differs from the one used in the live layout.
 */
public class SportEventPreLiveViewHolder_ViewBinding extends SportEventViewHolder_ViewBinding {
    private SportEventPreLiveViewHolder holder;

    public SportEventPreLiveViewHolder_ViewBinding(SportEventPreLiveViewHolder holder, View source) {
        super(holder, source);
        this.holder = holder;
        holder.mScoreboardViewLayout = Utils.findRequiredViewAsType(source, ViewIds.item_sport_event_scoreboard, "field 'mScoreboardViewLayout'", FrameLayout.class);
    }

    /**
     * Valid once; a second call throws. The own field is cleared before the base fields.
     */
    @Override
    public void unbind() {
        SportEventPreLiveViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mScoreboardViewLayout = null;
            super.unbind();
        }
    }
}
