/*
 * Connects BettingSlipMultipleFragment's view fields to views looked up by id in the inflated
 * layout, and attaches debounced click listeners that call submitBet and onButtonErrorOkClick. The
 * constructor must run before any fragment code reads those fields, and unbind sets them all back
 * to null. The descriptive strings passed to each lookup name the field and method involved, for
 * use in lookup failure messages.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.BettingSlipOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipStakeContainer;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import app.res.dimen.ViewIds;

public class BettingSlipMultipleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; unbind sets it to null, which marks the bindings as cleared.
   */
  private BettingSlipMultipleFragment target;

  /**
   * Both button views are kept so unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View betButtonView;
  private View errorOkButtonView;

  public BettingSlipMultipleFragment_ViewBinding(final BettingSlipMultipleFragment fragment, View source) {
    this.target = fragment;

    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_list, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mTvTotalOddsValue = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_odds_value, "field 'mTvTotalOddsValue'", BettingSlipOddTextView.class);
    fragment.mTvBonusTitle = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_bonus_title, "field 'mTvBonusTitle'", TextView.class);
    fragment.mTvBonusValue = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_bonus_value, "field 'mTvBonusValue'", TextView.class);
    fragment.mTvPotentialWinnings = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_winning_value, "field 'mTvPotentialWinnings'", TextView.class);
    fragment.mTvSelectionsValue = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_selections_value, "field 'mTvSelectionsValue'", TextView.class);

    // The button is looked up once as a plain View, so the same instance is cast into mBtnBet and
    // kept for its listener.
    View view = Utils.findRequiredView(source, ViewIds.betting_slip_multiple_bet_button, "field 'mBtnBet' and method 'submitBet'");
    fragment.mBtnBet = Utils.castView(view, ViewIds.betting_slip_multiple_bet_button, "field 'mBtnBet'", AnimatedLoadingButton.class);
    betButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call submitBet
    // twice.
    com.appdynamics.eumagent.runtime.c.a(betButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.submitBet();
      }
    });

    fragment.mEmptyView = Utils.findRequiredViewAsType(source, ViewIds.viewEmpty, "field 'mEmptyView'", EmptyView.class);
    fragment.multipleOddsLayout = Utils.findRequiredView(source, ViewIds.betting_slip_multiple_odds_layout, "field 'multipleOddsLayout'");

    fragment.mTextViewError = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_error_text_view, "field 'mTextViewError'", TextView.class);

    // Found the same way as the bet button, so the field and the listener share one instance.
    View ok_button_view = Utils.findRequiredView(source, ViewIds.betting_slip_multiple_error_button_ok, "field 'mButtonErrorOk' and method 'onButtonErrorOkClick'");
    fragment.mButtonErrorOk = Utils.castView(ok_button_view, ViewIds.betting_slip_multiple_error_button_ok, "field 'mButtonErrorOk'", Button.class);
    errorOkButtonView = ok_button_view;
    com.appdynamics.eumagent.runtime.c.a(errorOkButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onButtonErrorOkClick();
      }
    });

    fragment.mErrorContainer = Utils.findRequiredView(source, ViewIds.betting_slip_multiple_error_container, "field 'mErrorContainer'");

    fragment.mIvMultiplusIcon = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_multiplus_icon, "field 'mIvMultiplusIcon'", ImageView.class);
    fragment.mIvMultiplusIconLabel = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_multiplus_icon_label, "field 'mIvMultiplusIconLabel'", TextView.class);
    fragment.mTvSelectionsTitle = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_selections_title, "field 'mTvSelectionsTitle'", TextView.class);
    // The stake field, hint and input layout used by the fragment are all reached through this
    // container.
    fragment.stakeContainer = Utils.findRequiredViewAsType(source, ViewIds.bettingslip_stake_frame_container, "field 'stakeContainer'", BettingSlipStakeContainer.class);
    fragment.mFreebetView = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_multiple_freebet, "field 'mFreebetView'", BettingSlipFreebetView.class);
  }

  @Override
  public void unbind() {
    BettingSlipMultipleFragment fragment = target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fragment.mRecyclerView = null;
    fragment.mTvTotalOddsValue = null;
    fragment.mTvBonusTitle = null;
    fragment.mTvBonusValue = null;
    fragment.mTvPotentialWinnings = null;
    fragment.mTvSelectionsValue = null;
    fragment.mBtnBet = null;
    fragment.mEmptyView = null;
    fragment.multipleOddsLayout = null;
    fragment.mTextViewError = null;
    fragment.mButtonErrorOk = null;
    fragment.mErrorContainer = null;
    fragment.mIvMultiplusIcon = null;
    fragment.mIvMultiplusIconLabel = null;
    fragment.mTvSelectionsTitle = null;
    fragment.stakeContainer = null;
    fragment.mFreebetView = null;

    // Each kept button is passed to c.a with a null listener, and then the reference to it is
    // dropped.
    com.appdynamics.eumagent.runtime.c.a(betButtonView, (View.OnClickListener) null);
    betButtonView = null;
    com.appdynamics.eumagent.runtime.c.a(errorOkButtonView, (View.OnClickListener) null);
    errorOkButtonView = null;
  }
}
