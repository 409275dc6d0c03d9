/*
 * Footer line for a placed bet: the left text names the bet kind and the right text its dated
 * reference, both in the reference colour. setPlacedBet stores the bet and redraws through
 * updateViews, which does nothing until a bet has been set.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.jaldavex.androidsportmodule.core.ui.widget.CardFooterView;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidusermodule.core.helper.StringHelper;

import app.res.dimen.ColorRes;
import app.res.dimen.StringIds;

import java.util.Date;

public final class BetReferenceView extends CardFooterView {

  private PlacedBet placedBet;

  public BetReferenceView(Context context) {
    super(context);
  }

  public BetReferenceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetReferenceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void updateViews() {
    // Until setPlacedBet stores a bet, there is nothing to draw.
    if(placedBet == null) return;
    updateReference(
        placedBet.isMultiple(),
        placedBet.isSystem(),
        placedBet.isLive(),
        placedBet.getDate(),
        placedBet.getReference()
    );
  }

  public void setPlacedBet(PlacedBet placedBet) {
    // A null bet is ignored, and the previous one stays shown.
    if(placedBet == null) return;
    this.placedBet = placedBet;
    updateViews();
  }

  protected int getLabelResId(boolean isMulti, boolean isSystem, boolean isLive) {
    // Multiple and system bets share the multiple labels. For example, a live system bet gets
    // mybets_livemultiple and a non-live single gets mybets_single.
    if(isMulti || isSystem) {
      return isLive ? StringIds.mybets_livemultiple : StringIds.mybets_multiple;
    } else {
      return isLive ? StringIds.mybets_livesingle : StringIds.mybets_single;
    }
  }

  public void updateReference(boolean isMulti, boolean isSystem, boolean isLive, Date date, String reference) {

    mTvLeftText.setText(getLabelResId(isMulti, isSystem, isLive));

    // If the date or the reference is missing, the right text keeps its previous value.
    if(reference != null && date != null) {
      String refText = StringHelper.formatDateReference(getContext().getString(StringIds.mybets_refDate), date, reference);
      mTvRightText.setText(refText);
    }

    mTvLeftText.setTextColor(ContextCompat.getColor(getContext(), ColorRes.referenceText));
    mTvRightText.setTextColor(ContextCompat.getColor(getContext(), ColorRes.referenceText));
  }
}
