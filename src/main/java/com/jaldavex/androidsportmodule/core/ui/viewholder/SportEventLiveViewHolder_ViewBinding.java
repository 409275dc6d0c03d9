/*
 * Looks up the live row's streaming icon and scoreboard container in the inflated view and writes
 * them into the holder, after the base binding has filled the shared views. Unbind clears them in
 * reverse order, then lets the base clear its own views.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class SportEventLiveViewHolder_ViewBinding extends SportEventViewHolder_ViewBinding {
    private SportEventLiveViewHolder holder;

    public SportEventLiveViewHolder_ViewBinding(SportEventLiveViewHolder holder, View source) {
        super(holder, source);
        this.holder = holder;
        // findRequiredViewAsType fails when the id is missing or the view has another type, so the
        // live layout must contain both views.
        holder.mIvJaldavexTvIconImage = Utils.findRequiredViewAsType(source, ViewIds.item_sport_event_betclictv_icon_image, "field 'mIvJaldavexTvIconImage'", ImageView.class);
        holder.mScoreboardViewLayout = Utils.findRequiredViewAsType(source, ViewIds.item_sport_event_live_scoreboard, "field 'mScoreboardViewLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SportEventLiveViewHolder holder = this.holder;
        if (holder == null) {
            // Nulling the holder on the first call makes any repeated unbind throw here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mIvJaldavexTvIconImage = null;
            holder.mScoreboardViewLayout = null;
            super.unbind();
        }
    }
}
