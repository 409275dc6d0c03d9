/*
 * Expandable list of bet detail rows with a see-more toggle. setPlacedBet posts a rebuild that
 * clears the list, then adds an ended total row, one row per performed cashout and an ongoing row,
 * in that order. toggleSeeMore, wired by the binding to the see-more text, expands or collapses
 * the list and switches the label and icon. The views, drawables and strings are filled by the
 * binding during init.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.domain.mybets.model.PerformedCashOutInfo;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.res.dimen.LayoutIds;

public class BetDetailsView extends ConstraintLayout {

  /**
   * Package-private so the generated binding can assign them.
   */
  ExpandableLayout mExpandableLayout;
  LinearLayout mDetailList;
  TextView mTvSeeMore;


  Drawable mIcMinus;
  Drawable mIcPlus;
  String mSeeLessString;
  String mSeeDetailsString;

  /**
   * The no-argument Handler uses the Looper of the thread that builds the view, so the posted
   * rebuilds run on that thread.
   */
  private Handler handler = new Handler();

  //This view may contain:
  //  A view with the already cashedout betInfos
  //  A view with the partial ongoing betInfo or the full ongoing betInfo

  public BetDetailsView(Context context) {
    super(context);
    init();
  }

  public BetDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BetDetailsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public void setPlacedBet(final PlacedBet placedBet) {
    // The rebuild is posted rather than run at once, so the list changes on a later message. Each
    // rebuild starts with removeAllViews, so only the last bet posted stays shown.
    handler.post(() -> showBetDetails(placedBet));
  }

  private void showBetDetails(PlacedBet placedBet) {
    mDetailList.removeAllViews();

    //Total winnings
    if(placedBet.isEnded() && placedBet.getAmount() > 0) {
      BetDetailsItemView currentItem = new BetDetailsItemView(getContext());
      currentItem.setEnded(placedBet.getEndWinnings(),placedBet.getAmount(), placedBet.getOdds());
      mDetailList.addView(currentItem);
    }

    //Cashouts
    for (PerformedCashOutInfo info: placedBet.getPerformedCashOuts()) {
      BetDetailsItemView cashoutItem = new BetDetailsItemView(getContext());
      cashoutItem.setCashoutStake(info);
      mDetailList.addView(cashoutItem);
    }

    //Ongoing
    if(!placedBet.isEnded()) {
      BetDetailsItemView ongoingItem = new BetDetailsItemView(getContext());
      ongoingItem.setOngoing(placedBet.getInitialAmount(), placedBet.getOngoingTotalPossibleWinnings());
      mDetailList.addView(ongoingItem);
    }
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(LayoutIds.view_bet_details, this, true);
    ButterKnife.bind(this);
    // Sets the label from the layout's starting expanded state.
    updateSeeMoreLabel();
  }

  public void toggleSeeMore() {
    if (!mExpandableLayout.isExpanded()) {
      mExpandableLayout.expand();
    } else {
      mExpandableLayout.collapse();
    }
    // isExpanded is read after the expand or collapse call, so the label follows the new state.
    updateSeeMoreLabel();
  }

  private void updateSeeMoreLabel() {
    if (mExpandableLayout.isExpanded()) {
      mTvSeeMore.setText(mSeeLessString);
      mTvSeeMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mIcMinus, null);
    } else {
      mTvSeeMore.setText(mSeeDetailsString);
      mTvSeeMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mIcPlus, null);
    }
  }
}
