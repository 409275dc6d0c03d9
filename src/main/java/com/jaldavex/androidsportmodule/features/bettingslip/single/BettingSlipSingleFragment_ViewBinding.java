/*
 * Binds BettingSlipSingleFragment's view fields from an inflated layout and wires the bet button
 * to submitBet. The constructor looks up each required view by id and type and keeps the bet
 * button view so its click listener can be removed later. unbind nulls every bound field and that
 * listener, and may run only once.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import app.res.dimen.ViewIds;

public class BettingSlipSingleFragment_ViewBinding implements Unbinder {
  private BettingSlipSingleFragment target;

  private View betButtonView;

  public BettingSlipSingleFragment_ViewBinding(final BettingSlipSingleFragment target,
      View source) {
    this.target = target;

    target.mTvStakeValue = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_single_total_stake_value, "field 'mTvStakeValue'", TextView.class);
    target.mTvWinningValue = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_single_winning_value, "field 'mTvWinningValue'", TextView.class);
    View view;
    // The bet button serves as both a field and a click source, so it is looked up once and then
    // cast to AnimatedLoadingButton.
    view = Utils.findRequiredView(source, ViewIds.betting_slip_single_bet_button, "field 'mBtnBet' and method 'submitBet'");
    target.mBtnBet = Utils.castView(view, ViewIds.betting_slip_single_bet_button, "field 'mBtnBet'", AnimatedLoadingButton.class);
    betButtonView = view;
    // Clicks reach submitBet through a DebouncingOnClickListener, which drops rapid repeat clicks.
    com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitBet();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, ViewIds.viewEmpty, "field 'mEmptyView'", EmptyView.class);
    target.mFreebetView = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_single_freebet, "field 'mFreebetView'", BettingSlipFreebetView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_single_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BettingSlipSingleFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStakeValue = null;
    target.mTvWinningValue = null;
    target.mBtnBet = null;
    target.mEmptyView = null;
    target.mFreebetView = null;
    target.mRecyclerView = null;

    // Detaches the click listener so the released button no longer calls into the fragment.
    com.appdynamics.eumagent.runtime.c.a(betButtonView, (View.OnClickListener) null);
    betButtonView = null;
  }
}
