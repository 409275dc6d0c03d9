/*
 * Connects a MultipleBetViewHolder to its row layout. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it, then wires the delete cross to
 * onButtonDeleteClick through a debouncing click listener. unbind reverses this by nulling every
 * field and removing the click listener. It can run only once, since a second call finds the
 * target cleared and throws. The cross view is also kept in its own field so its listener can
 * still be removed after the holder's fields are nulled.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.BettingSlipOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;

import app.res.dimen.ViewIds;

public class MultipleBetViewHolder_ViewBinding implements Unbinder {
    private MultipleBetViewHolder target;

    private View deleteCrossView;

    public MultipleBetViewHolder_ViewBinding(final MultipleBetViewHolder target, View source) {
        this.target = target;

        // Holds the cross view between lookup and cast so the same instance can be kept for
        // listener removal.
        View view;
        target.mIvSportIcon = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_sport_icon, "field 'mIvSportIcon'", ImageView.class);
        target.mTvSportEvent = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_sport_event, "field 'mTvSportEvent'", TextView.class);
        target.mImageViewLive = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_live_icon, "field 'mImageViewLive'", ImageView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_result, "field 'mTvResult'", HandicapTextView.class);
        target.mTvOddsValue = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_odds_value, "field 'mTvOddsValue'", BettingSlipOddTextView.class);
        target.mTvOddsLabel = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_odds_label, "field 'mTvOddsLabel'", TextView.class);
        target.mIconCashout = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_icon_cashout, "field 'mIconCashout'", ImageView.class);
        target.mIconMultiplus = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_icon_multiplus, "field 'mIconMultiplus'", ImageView.class);
        target.mIconBoost = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_icon_boost, "field 'mIconBoost'", ImageView.class);
        target.mOddsContainer = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_odds_container, "field 'mOddsContainer'", ConstraintLayout.class);
        target.mTvError = Utils.findRequiredViewAsType(source, ViewIds.item_multiple_bet_error_text, "field 'mTvError'", TextView.class);
        // findRequiredView throws with this description when the id is absent, which is why it
        // names both the field and the click method.
        view = Utils.findRequiredView(source, ViewIds.item_multiple_bet_delete_cross, "field 'mDeleteCrossView' and method 'onButtonDeleteClick'");
        target.mDeleteCrossView = Utils.castView(view, ViewIds.item_multiple_bet_delete_cross, "field 'mDeleteCrossView'", ImageView.class);
        deleteCrossView = view;
		// The debouncing listener base suppresses rapid repeat taps, so one quick double tap does
		// not report the same deletion twice.
		com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonDeleteClick();
            }
        });
    }

    @Override
    public void unbind() {
        MultipleBetViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind fails the check above.
        this.target = null;

        target.mIvSportIcon = null;
        target.mTvSportEvent = null;
        target.mImageViewLive = null;
        target.mTvResult = null;
        target.mTvOddsValue = null;
        target.mTvOddsLabel = null;
        target.mIconCashout = null;
        target.mIconMultiplus = null;
        target.mIconBoost = null;
        target.mOddsContainer = null;
        target.mTvError = null;
        target.mDeleteCrossView = null;

		// Setting a null listener drops the click handler, which captured the holder, so the view
		// no longer references the released holder.
		com.appdynamics.eumagent.runtime.c.a(deleteCrossView, (View.OnClickListener) null);
        deleteCrossView = null;
    }
}
