/*
 * Binds the odds view, sport image and image group that every event row shares from the inflated
 * view into the holder, and clears them on unbind. The subclass bindings call this constructor
 * first and this unbind last.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.OddsView;

import app.res.dimen.ViewIds;

public class SportEventViewHolder_ViewBinding implements Unbinder {
    private SportEventViewHolder holder;

    public SportEventViewHolder_ViewBinding(SportEventViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the layout lacks the id or holds a view of another type, so both
        // subclass layouts must contain all three views.
        holder.mOddsView = Utils.findRequiredViewAsType(source, ViewIds.item_sport_event_odds, "field 'mOddsView'", OddsView.class);
        holder.mIvSportImage = Utils.findRequiredViewAsType(source, ViewIds.item_sport_event_image, "field 'mIvSportImage'", ImageView.class);
        holder.mSportImageGroup = Utils.findRequiredViewAsType(source, ViewIds.item_sport_event_image_group, "field 'mSportImageGroup'", Group.class);
    }

    @Override
    public void unbind() {
        SportEventViewHolder holder = this.holder;
        // The holder reference doubles as a bound flag, nulled on the first unbind, so a second
        // call throws instead of repeating the clearing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mOddsView = null;
            holder.mIvSportImage = null;
            holder.mSportImageGroup = null;
        }
    }
}
