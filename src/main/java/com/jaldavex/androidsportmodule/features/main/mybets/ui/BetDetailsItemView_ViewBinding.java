/*
 * Looks up each required child of the inflated layout by id, casting it where a type is given, and
 * assigns it to one of the twelve view fields of BetDetailsItemView. unbind clears the same twelve
 * fields and works only once per binding.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class BetDetailsItemView_ViewBinding implements Unbinder {
    private BetDetailsItemView target;

    /**
     * Each lookup throws if the id is missing or has the wrong type, and the quoted field name
     * only labels that error. A layout lacking any of these ids therefore cannot be bound.
     */
    public BetDetailsItemView_ViewBinding(BetDetailsItemView target, View view) {
        this.target = target;
        target.mTvReference = Utils.findRequiredViewAsType(view, ViewIds.bet_details_item_reference, "field 'mTvReference'", TextView.class);
        target.mTvOddsTitle = Utils.findRequiredViewAsType(view, ViewIds.bet_details_odds_title, "field 'mTvOddsTitle'", TextView.class);
        target.mTvOddsValue = Utils.findRequiredViewAsType(view, ViewIds.bet_details_odds_value, "field 'mTvOddsValue'", TextView.class);
        target.mTvStakeTitle = Utils.findRequiredViewAsType(view, ViewIds.bet_details_stake_title, "field 'mTvStakeTitle'", TextView.class);
        target.mTvStakeValue = Utils.findRequiredViewAsType(view, ViewIds.bet_details_stake_value, "field 'mTvStakeValue'", TextView.class);
        target.mTvStakeIcon = Utils.findRequiredViewAsType(view, ViewIds.bet_details_stake_icon, "field 'mTvStakeIcon'", ImageView.class);
        target.mTvWinningsTitle = Utils.findRequiredViewAsType(view, ViewIds.bet_details_winnings_title, "field 'mTvWinningsTitle'", TextView.class);
        target.mTvWinningsValue = Utils.findRequiredViewAsType(view, ViewIds.bet_details_winnings_value, "field 'mTvWinningsValue'", TextView.class);
        target.mTvWinningsIcon = Utils.findRequiredViewAsType(view, ViewIds.bet_details_winnings_icon, "field 'mTvWinningsIcon'", ImageView.class);
        // The container and the animated background are looked up without a cast because their
        // fields are typed as plain View.
        target.mTvWinningsContainer = Utils.findRequiredView(view, ViewIds.bet_details_winnings_container, "field 'mTvWinningsContainer'");
        target.mFreebetInfoButton = Utils.findRequiredViewAsType(view, ViewIds.bet_details_freebet_info, "field 'mFreebetInfoButton'", ImageButton.class);
        target.mFreebetInfoButtonBackground = Utils.findRequiredView(view, ViewIds.bet_details_freebet_info_background_animated, "field 'mFreebetInfoButtonBackground'");
    }

    @Override
    public void unbind() {
        BetDetailsItemView target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is cleared first, which is what makes a later unbind
            // throw; the view fields are then dropped.
            this.target = null;
            target.mTvReference = null;
            target.mTvOddsTitle = null;
            target.mTvOddsValue = null;
            target.mTvStakeTitle = null;
            target.mTvStakeValue = null;
            target.mTvStakeIcon = null;
            target.mTvWinningsTitle = null;
            target.mTvWinningsValue = null;
            target.mTvWinningsIcon = null;
            target.mTvWinningsContainer = null;
            target.mFreebetInfoButton = null;
            target.mFreebetInfoButtonBackground = null;
        }
    }
}
