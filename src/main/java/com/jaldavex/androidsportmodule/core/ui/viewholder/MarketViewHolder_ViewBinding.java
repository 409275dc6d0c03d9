/*
 * Fills MarketViewHolder's view fields from the item view by id and clears them again on unbind.
 * The constructor throws if any id is missing or has the wrong type, so the item layout must
 * provide all eight views, including the two MarketSelectionsView children.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class MarketViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private MarketViewHolder holder;

  public MarketViewHolder_ViewBinding(final MarketViewHolder target, final View source) {
    holder = target;
    target.mTvMarketHint = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_hint, "field 'mTvMarketHint'", ImageView.class);
    target.mTvMarketHintBackgroundAnimated = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_hint_background_animated, "field 'mTvMarketHintBackgroundAnimated'", ImageView.class);
    target.mTvMarketName = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_name, "field 'mTvMarketName'", TextView.class);
    target.mIvCashout = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_cashout, "field 'mIvCashout'", ImageView.class);
    target.mIvMultiplus = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_multiplus, "field 'mIvMultiplus'", ImageView.class);
    target.mIvBoost = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_boost, "field 'mIvBoost'", ImageView.class);
    // Both selection areas in the layout must be MarketSelectionsView instances, or the typed
    // lookup fails.
    target.mMarketSelectionsView = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_selections, "field 'mMarketSelectionsView'", MarketSelectionsView.class);
    target.mSecondMarketSelectionsView = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_second_selections, "field 'mSecondMarketSelectionsView'", MarketSelectionsView.class);
  }

  /**
   * Drops the holder's view references only; this binding registers no listeners, so none are
   * removed.
   */
  @Override
  public void unbind() {
    MarketViewHolder target = holder;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder = null;

    target.mTvMarketHint = null;
    target.mTvMarketHintBackgroundAnimated = null;
    target.mTvMarketName = null;
    target.mIvCashout = null;
    target.mIvMultiplus = null;
    target.mIvBoost = null;
    target.mMarketSelectionsView = null;
    target.mSecondMarketSelectionsView = null;
  }
}
