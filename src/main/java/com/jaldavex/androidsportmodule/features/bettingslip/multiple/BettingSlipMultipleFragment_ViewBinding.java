package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c;

import com.jaldavex.androidsportmodule.core.ui.widget.BettingSlipOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipStakeContainer;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import app.res.dimen.ViewIds;

/**
 * Wires the fragment's view fields and its two click handlers; a() undoes all of it.
 */
public class BettingSlipMultipleFragment_ViewBinding implements Unbinder {
  private BettingSlipMultipleFragment target;

  /**
   * Kept so a() can pass null to the same registration call used for each handler.
   */
  private View betButtonView;
  private View errorOkButtonView;

  public BettingSlipMultipleFragment_ViewBinding(final BettingSlipMultipleFragment fragment, View source) {
    this.target = fragment;

    fragment.mRecyclerView = c.c(source, ViewIds.betting_slip_multiple_list, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mTvTotalOddsValue = c.c(source, ViewIds.betting_slip_multiple_odds_value, "field 'mTvTotalOddsValue'", BettingSlipOddTextView.class);
    fragment.mTvBonusTitle = c.c(source, ViewIds.betting_slip_multiple_bonus_title, "field 'mTvBonusTitle'", TextView.class);
    fragment.mTvBonusValue = c.c(source, ViewIds.betting_slip_multiple_bonus_value, "field 'mTvBonusValue'", TextView.class);
    fragment.mTvPotentialWinnings = c.c(source, ViewIds.betting_slip_multiple_winning_value, "field 'mTvPotentialWinnings'", TextView.class);
    fragment.mTvSelectionsValue = c.c(source, ViewIds.betting_slip_multiple_selections_value, "field 'mTvSelectionsValue'", TextView.class);

    // The bet button calls submitBet, the same path as IME Done in the stake field.
    View view = c.a(source, ViewIds.betting_slip_multiple_bet_button, "field 'mBtnBet' and method 'submitBet'");
    fragment.mBtnBet = c.a(view, ViewIds.betting_slip_multiple_bet_button, "field 'mBtnBet'", AnimatedLoadingButton.class);
    betButtonView = view;
    com.appdynamics.eumagent.runtime.c.a(betButtonView, new b() {
      @Override
      public void a(View v) {
        fragment.submitBet();
      }
    });

    fragment.mEmptyView = c.c(source, ViewIds.viewEmpty, "field 'mEmptyView'", EmptyView.class);
    fragment.multipleOddsLayout = c.a(source, ViewIds.betting_slip_multiple_odds_layout, "field 'multipleOddsLayout'");

    fragment.mTextViewError = c.c(source, ViewIds.betting_slip_multiple_error_text_view, "field 'mTextViewError'", TextView.class);

    // The error OK button calls onButtonErrorOkClick; showErrorState controls when it is visible.
    View ok_button_view = c.a(source, ViewIds.betting_slip_multiple_error_button_ok, "field 'mButtonErrorOk' and method 'onButtonErrorOkClick'");
    fragment.mButtonErrorOk = c.a(ok_button_view, ViewIds.betting_slip_multiple_error_button_ok, "field 'mButtonErrorOk'", Button.class);
    errorOkButtonView = ok_button_view;
    com.appdynamics.eumagent.runtime.c.a(errorOkButtonView, new b() {
      @Override
      public void a(View v) {
        fragment.onButtonErrorOkClick();
      }
    });

    fragment.mErrorContainer = c.a(source, ViewIds.betting_slip_multiple_error_container, "field 'mErrorContainer'");

    fragment.mIvMultiplusIcon = c.c(source, ViewIds.betting_slip_multiple_multiplus_icon, "field 'mIvMultiplusIcon'", ImageView.class);
    fragment.mIvMultiplusIconLabel = c.c(source, ViewIds.betting_slip_multiple_multiplus_icon_label, "field 'mIvMultiplusIconLabel'", TextView.class);
    fragment.mTvSelectionsTitle = c.c(source, ViewIds.betting_slip_multiple_selections_title, "field 'mTvSelectionsTitle'", TextView.class);
    fragment.stakeContainer = c.c(source, ViewIds.bettingslip_stake_frame_container, "field 'stakeContainer'", BettingSlipStakeContainer.class);
    fragment.mFreebetView = c.c(source, ViewIds.betting_slip_multiple_freebet, "field 'mFreebetView'", BettingSlipFreebetView.class);
  }

  @Override
  public void a() {
    BettingSlipMultipleFragment fragment = target;
    // A second call throws, since target is nulled on the first.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Nulled fields make any later view access in the fragment fail with a NullPointerException
    // instead of touching views from the old layout.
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

    // Counterpart of the constructor's registrations; the anonymous handlers capture the fragment.
    com.appdynamics.eumagent.runtime.c.a(betButtonView, (View.OnClickListener) null);
    betButtonView = null;
    com.appdynamics.eumagent.runtime.c.a(errorOkButtonView, (View.OnClickListener) null);
    errorOkButtonView = null;
  }
}
