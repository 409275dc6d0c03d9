/*
 * Binds the views of a single-bet row into a SingleBetViewHolder and wires its three clickable
 * views; unbind releases them. Each field is looked up by id in the source view with
 * findRequiredView or findRequiredViewAsType. These fail with the quoted field name when a view is
 * missing or of the wrong type. The delete cross, the error OK button and the stake hint each get
 * a DebouncingOnClickListener whose doClick forwards to removeSelectionCTA, onButtonOkClick or
 * onStakeHintClick. The three views are kept in fields for use in unbind.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText;
import com.jaldavex.androidsportmodule.core.ui.widget.BettingSlipOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.res.dimen.Drawables;
import app.res.dimen.ViewIds;

public class SingleBetViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SingleBetViewHolder target;

  /**
   * Held so that unbind can still reach these views after the target's fields are nulled.
   */
  private View deleteCrossClickView;
  private View errorButtonClickView;
  private View stakeHintClickView;

  public SingleBetViewHolder_ViewBinding(final SingleBetViewHolder target, View source) {
    this.target = target;

    target.mIvJaldavexTvIcon =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_betclictv_icon, "field 'mIvJaldavexTvIcon'", ImageView.class);
    target.mIvLiveIcon =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_live_icon, "field 'mIvLiveIcon'", ImageView.class);
    // Looked up untyped first, so the same view can be cast into the target field and also kept
    // for the click handling.
    View view;
    view =
        Utils.findRequiredView(
            source,
            ViewIds.item_single_bet_delete_cross,
            "field 'mDeleteCrossView' and method 'removeSelectionCTA'");
    target.mDeleteCrossView =
        Utils.castView(view, ViewIds.item_single_bet_delete_cross, "field 'mDeleteCrossView'", ImageView.class);
    deleteCrossClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs doClick
    // once.
    com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeSelectionCTA();
      }
    });
    target.mClEditContainer =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_edit_container, "field 'mClEditContainer'", ConstraintLayout.class);
    target.mEditStake =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_stake, "field 'mEditStake'", AmountTextInputEditText.class);
    target.mTvResult =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_result, "field 'mTvResult'", HandicapTextView.class);
    target.mTvEvent =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_sport_event, "field 'mTvEvent'", TextView.class);
    target.mIvSportIcon =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_sport_icon, "field 'mIvSportIcon'", ImageView.class);
    target.mTvOdds =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_odds, "field 'mTvOdds'", BettingSlipOddTextView.class);
    target.mTvWinnings =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_winning, "field 'mTvWinnings'", TextView.class);
    target.mIconCashout =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_cashout_icon, "field 'mIconCashout'", ImageView.class);
    target.mIconBoost =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_boost_icon, "field 'mIconBoost'", ImageView.class);
    // Kept as a plain View; the holder only changes its visibility, alpha and touch handling.
    target.mErrorContainer =
        Utils.findRequiredView(source, ViewIds.item_single_bet_error_container, "field 'mErrorContainer'");
    target.mErrorTv =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_error_textview, "field 'mErrorTv'", TextView.class);
    target.mErrorOddsTv =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_error_oddstextview, "field 'mErrorOddsTv'", TextView.class);
    view =
        Utils.findRequiredView(
            source,
            ViewIds.item_single_bet_error_button_ok,
            "field 'mErrorButtonOk' and method 'onButtonOkClick'");
    target.mErrorButtonOk =
        Utils.castView(view, ViewIds.item_single_bet_error_button_ok, "field 'mErrorButtonOk'", Button.class);
    errorButtonClickView = view;
    com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonOkClick();
      }
    });
    // The TextInputLayout around the stake field, whose alpha the holder fades in and out.
    target.mTextInput =
        Utils.findRequiredViewAsType(source, ViewIds.item_single_bet_stake_container, "field 'mTextInput'", TextInputLayout.class);
    view =
        Utils.findRequiredView(source, ViewIds.betting_slip_stake_hint, "field 'mTvTextInputHint' and method 'onStakeHintClick'");
    target.mTvTextInputHint =
        Utils.castView(view, ViewIds.betting_slip_stake_hint, "field 'mTvTextInputHint'", TextView.class);
    stakeHintClickView = view;
    com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStakeHintClick();
      }
    });

    // Drawables are resolved from the source view's context and are not cleared in unbind.
    Context context = source.getContext();
    target.mIcJaldavexTv = ContextCompat.getDrawable(context, Drawables.ic_match_header_jaldavex_tv_on);
    target.mIcJaldavexTvOff = ContextCompat.getDrawable(context, Drawables.ic_match_header_jaldavex_tv_off);
  }

  /**
   * Can run only once per binding.
   */
  @Override
  public void unbind() {
    SingleBetViewHolder target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the bound views.
    target.mIvJaldavexTvIcon = null;
    target.mIvLiveIcon = null;
    target.mDeleteCrossView = null;
    target.mClEditContainer = null;
    target.mEditStake = null;
    target.mTvResult = null;
    target.mTvEvent = null;
    target.mIvSportIcon = null;
    target.mTvOdds = null;
    target.mTvWinnings = null;
    target.mIconCashout = null;
    target.mIconBoost = null;
    target.mErrorContainer = null;
    target.mErrorTv = null;
    target.mErrorOddsTv = null;
    target.mErrorButtonOk = null;
    target.mTextInput = null;
    target.mTvTextInputHint = null;

    com.appdynamics.eumagent.runtime.c.a(deleteCrossClickView, (View.OnClickListener) null);
    deleteCrossClickView = null;
    com.appdynamics.eumagent.runtime.c.a(errorButtonClickView, (View.OnClickListener) null);
    errorButtonClickView = null;
    com.appdynamics.eumagent.runtime.c.a(stakeHintClickView, (View.OnClickListener) null);
    // After this, all three kept click views are forgotten, so the binding holds no views at all.
    stakeHintClickView = null;
  }
}
