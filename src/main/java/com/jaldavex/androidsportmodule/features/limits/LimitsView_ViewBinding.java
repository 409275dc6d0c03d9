/*
 * Looks up each of LimitsView's child views by id in the inflated layout and stores it in the
 * matching field. A view that is missing or of the wrong type makes the lookup fail with the
 * quoted field name. unbind clears the same twelve fields and can run once.
 */
package com.jaldavex.androidsportmodule.features.limits;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.TintableProgressBar;

import app.res.dimen.ViewIds;

public class LimitsView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private LimitsView target;

  public LimitsView_ViewBinding(LimitsView target, View source) {
    this.target = target;

    target.mCardViewContainer = Utils.findRequiredViewAsType(source, ViewIds.my_limits_cardview_container, "field 'mCardViewContainer'", CardView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, ViewIds.my_limits_container, "field 'mContainer'", ConstraintLayout.class);
    target.mProfileBeginnerView = Utils.findRequiredViewAsType(source, ViewIds.my_limits_profile_beginner, "field 'mProfileBeginnerView'", TextView.class);
    target.mProfileAmateurView = Utils.findRequiredViewAsType(source, ViewIds.my_limits_profile_amateur, "field 'mProfileAmateurView'", TextView.class);
    target.mProfileExpertView = Utils.findRequiredViewAsType(source, ViewIds.my_limits_profile_expert, "field 'mProfileExpertView'", TextView.class);
    // Uses findRequiredView because the field is a plain View and needs no cast.
    target.mProfileTab = Utils.findRequiredView(source, ViewIds.my_limits_profil_tab, "field 'mProfileTab'");
    target.mDescriptionView = Utils.findRequiredViewAsType(source, ViewIds.my_limits_description, "field 'mDescriptionView'", TextView.class);
    target.mItemMaximumBet = Utils.findRequiredViewAsType(source, ViewIds.my_limits_maximum_bets, "field 'mItemMaximumBet'", LimitsItemView.class);
    target.mItemMaximumDeposit = Utils.findRequiredViewAsType(source, ViewIds.my_limits_maximum_deposit_limits, "field 'mItemMaximumDeposit'", LimitsItemView.class);
    target.mItemWithdrawThreshold = Utils.findRequiredViewAsType(source, ViewIds.my_limits_maximum_withdraw_limits, "field 'mItemWithdrawThreshold'", LimitsItemView.class);
    target.mItemMinimumAmount = Utils.findRequiredViewAsType(source, ViewIds.my_limits_minimum_amount, "field 'mItemMinimumAmount'", LimitsItemView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, ViewIds.progress_bar_loader, "field 'mProgressBar'", TintableProgressBar.class);
  }

  @Override
  public void unbind() {
    LimitsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call throws.
    this.target = null;

    target.mCardViewContainer = null;
    target.mContainer = null;
    target.mProfileBeginnerView = null;
    target.mProfileAmateurView = null;
    target.mProfileExpertView = null;
    target.mProfileTab = null;
    target.mDescriptionView = null;
    target.mItemMaximumBet = null;
    target.mItemMaximumDeposit = null;
    target.mItemWithdrawThreshold = null;
    target.mItemMinimumAmount = null;
    target.mProgressBar = null;
  }
}
