/*
 * Wires BettingSlipSystemFragment to its layout: the constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment. The bet button and the error OK
 * button get click handlers that call submitBet and onButtonErrorOkClick. unbind clears every
 * field and both handlers; a second call throws IllegalStateException.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipStakeContainer;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import app.res.dimen.ViewIds;

public class BettingSlipSystemFragment_ViewBinding implements Unbinder {
    private BettingSlipSystemFragment target;

    /**
     * Both button views are kept here so unbind can detach their click handlers after the
     * fragment's fields are nulled.
     */
    private View viewBetButton;

    private View viewErrorButtonOk;

    public BettingSlipSystemFragment_ViewBinding(final BettingSlipSystemFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // and the quoted field name goes into that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.system_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mStakeContainer = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_stake_frame_container, "field 'mStakeContainer'", BettingSlipStakeContainer.class);
        target.mSystemSpinner = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_system_spinner, "field 'mSystemSpinner'", BettingSlipSystemSpinner.class);
        target.mTextViewError = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_system_error_text_view, "field 'mTextViewError'", TextView.class);
        target.mStakeSelectionContainer = Utils.findRequiredView(source, ViewIds.betting_slip_system_interaction_container, "field 'mStakeSelectionContainer'");
        target.mEmptyView = Utils.findRequiredViewAsType(source, ViewIds.view_empty, "field 'mEmptyView'", EmptyView.class);
        // The view is first looked up untyped so the same reference can be both cast into the
        // field and given a click handler.
        view = Utils.findRequiredView(source, ViewIds.betting_slip_single_bet_button, "field 'mAnimatedLoadingButton' and method 'submitBet'");
        target.mAnimatedLoadingButton = Utils.castView(view, ViewIds.betting_slip_single_bet_button, "field 'mAnimatedLoadingButton'", AnimatedLoadingButton.class);
        viewBetButton = view;
        // DebouncingOnClickListener drops further clicks until the next frame, so a double tap
        // cannot submit the bet twice.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitBet();
            }
        });
        target.mTextViewTotalStake = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_single_total_stake_value, "field 'mTextViewTotalStake'", TextView.class);
        target.mTextViewTotalWinnings = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_single_winning_value, "field 'mTextViewTotalWinnings'", TextView.class);
        target.mErrorContainer = Utils.findRequiredView(source, ViewIds.betting_slip_system_error_container, "field 'mErrorContainer'");
        view = Utils.findRequiredView(source, ViewIds.betting_slip_system_error_button_ok, "field 'mErrorButtonOk' and method 'onButtonErrorOkClick'");
        target.mErrorButtonOk = Utils.castView(view, ViewIds.betting_slip_system_error_button_ok, "field 'mErrorButtonOk'", Button.class);
        viewErrorButtonOk = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonErrorOkClick();
            }
        });
        target.mFreebetView = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_system_freebet, "field 'mFreebetView'", BettingSlipFreebetView.class);
    }

    @Override
    public void unbind() {
        BettingSlipSystemFragment target = this.target;
        // target is nulled first, so any later call fails here instead of clearing a fragment
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mStakeContainer = null;
        target.mSystemSpinner = null;
        target.mTextViewError = null;
        target.mStakeSelectionContainer = null;
        target.mEmptyView = null;
        target.mAnimatedLoadingButton = null;
        target.mTextViewTotalStake = null;
        target.mTextViewTotalWinnings = null;
        target.mErrorContainer = null;
        target.mErrorButtonOk = null;
        target.mFreebetView = null;

        // A null listener is handed over with each view before the reference is dropped.
        com.appdynamics.eumagent.runtime.c.a(viewBetButton, (View.OnClickListener) null);
        viewBetButton = null;
        com.appdynamics.eumagent.runtime.c.a(viewErrorButtonOk, (View.OnClickListener) null);
        viewErrorButtonOk = null;
    }
}
