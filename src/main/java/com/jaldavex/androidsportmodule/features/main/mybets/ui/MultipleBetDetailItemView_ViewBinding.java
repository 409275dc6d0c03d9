/*
 * Generated-style binder that assigns the item view's eight widget fields by looking up views by
 * id in source. Each lookup fails with an error naming the field if the view is missing or has the
 * wrong type. unbind() nulls those fields and may be called only once.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class MultipleBetDetailItemView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(), which is how a second unbind is detected.
     */
    private MultipleBetDetailItemView target;

    public MultipleBetDetailItemView_ViewBinding(MultipleBetDetailItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.mIvSportIcon = Utils.findRequiredViewAsType(source, ViewIds.bet_multiple_icon_sport, "field 'mIvSportIcon'",
                ImageView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, ViewIds.bet_multiple_match_date, "field 'mTvDate'",
                TextView.class);
        target.mIvIconLive = Utils.findRequiredViewAsType(source, ViewIds.bet_multiple_live_icon, "field 'mIvIconLive'",
                ImageView.class);
        target.mTvCompetitionName = Utils.findRequiredViewAsType(source, ViewIds.bet_multiple_competition,
                "field 'mTvCompetitionName'", TextView.class);
        target.mTvMatchName = Utils.findRequiredViewAsType(source, ViewIds.bet_multiple_match_name, "field 'mTvMatchName'",
                TextView.class);
        target.mTvBetMarket = Utils.findRequiredViewAsType(source, ViewIds.bet_multiple_market, "field 'mTvBetMarket'",
                TextView.class);
        target.mOddView = Utils.findRequiredViewAsType(source, ViewIds.bet_multiple_odd_view, "field 'mOddView'",
                MultipleBetsSelectionOddView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, ViewIds.bet_multiple_arrow, "field 'mIvArrow'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        MultipleBetDetailItemView target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binder never keeps the
        // view alive after unbind.
        this.target = null;

        target.mIvSportIcon = null;
        target.mTvDate = null;
        target.mIvIconLive = null;
        target.mTvCompetitionName = null;
        target.mTvMatchName = null;
        target.mTvBetMarket = null;
        target.mOddView = null;
        target.mIvArrow = null;
    }
}
