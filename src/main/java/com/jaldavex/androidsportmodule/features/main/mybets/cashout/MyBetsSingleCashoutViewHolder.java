/*
 * Row holder for single bets. After the base binding, it builds a scoreboard for the bet's first
 * detail, styles the scoreboard's container by whether the event is live, and shows the market and
 * selection labels. A tap on the container opens the event, but only once a scoreboard has been
 * placed there. The two colours and both views are set by the matching view binding; LAYOUT_ID is
 * the layout the adapter inflates for view type 1.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewFactory;
import com.jaldavex.androidsportmodule.domain.bets.BetsHelper;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBetDetails;
import com.jaldavex.androidsportmodule.domain.mybets.model.BetDetailSelectionResources;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetMarketView;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.res.dimen.Dimens;
import app.res.dimen.LayoutIds;

import java.util.List;

public class MyBetsSingleCashoutViewHolder extends CashoutViewHolder {

    public static final int LAYOUT_ID = LayoutIds.item_cashout_single;
    /**
     * Container background for live events; the light colour is used for events that are not live.
     */
    int mScoreboardDarkBackgroundColor;
    int mScoreboardLightBackgroundColor;
    FrameLayout myBetsScoreboard;
    SingleBetMarketView myBetsMarket;

    public MyBetsSingleCashoutViewHolder(View view, DateHelper dateHelper, CashoutCallback callback, CashoutActionListener cashoutActionListener) {
        super(view, dateHelper, callback, cashoutActionListener);
    }

    /**
     * True only for a FrameLayout whose first child is a ScoreboardView, which is the case after
     * bindDetails has added one.
     */
    private boolean hasScoreboardChild(View view) {
        boolean hasScoreboard = false;
        if (view instanceof FrameLayout) {
            FrameLayout scoreboardContainer = ((FrameLayout) view);
            if (scoreboardContainer.getChildCount() > 0 && scoreboardContainer.getChildAt(0) instanceof ScoreboardView) {
                hasScoreboard = true;
            }
        }
        return hasScoreboard;
    }

    @Override
    protected void bindDetails() {
        super.bindDetails();
        // Without details nothing below runs, so a recycled row keeps its earlier scoreboard and
        // labels.
        if (stakeCalculator.hasDetails()) {

            CashoutBet cashoutBet = stakeCalculator.getCashOutBet2();
            CashoutBetDetails cashoutBetDetails = cashoutBet.getDetails().get(0);

            boolean isLive = cashoutBetDetails.isEventLive();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // A new scoreboard is built on every bind for the row's sport and live state, and it
            // replaces the container's previous child below.
            ScoreboardView scoreboard = ScoreboardViewFactory.createScoreboard(itemView.getContext(), stakeCalculator.getSport2(), isLive, false, true);

            scoreboard.setLayoutParams(layoutParams);
            int scoreboardBackgroundColor = isLive ? mScoreboardDarkBackgroundColor : mScoreboardLightBackgroundColor;
            // A live event gets the dark background plus top and bottom padding of
            // scoreboardLiveMargin pixels; any other event gets the light background and no
            // padding.
            int verticalPadding = isLive ? itemView.getContext().getResources().getDimensionPixelSize(Dimens.scoreboardLiveMargin) : 0;

            boolean isLiveBoosted = BetsHelper.isMultiplusIconShown(cashoutBet, 0);

            // The old scoreboard is removed first, so the container holds one child and
            // hasScoreboardChild finds the new one.
            myBetsScoreboard.removeAllViews();
            myBetsScoreboard.addView(scoreboard);
            myBetsScoreboard.setBackgroundColor(scoreboardBackgroundColor);
            myBetsScoreboard.setPadding(0, verticalPadding, 0, verticalPadding);

            // The scoreboard's data is set after it is attached; the suspended state comes from
            // the bet, not from the detail.
            scoreboard.setCashoutDetails(cashoutBetDetails, cashoutBet.isSuspended(), false, false, isLiveBoosted);

            BetDetailSelectionResources selectionResources = cashoutBetDetails.getSelectionResources();
            myBetsMarket.setLabels(selectionResources.getMarketLabel(), selectionResources.getSelectionLabel());
        }
    }

    void onScoreboardClick(View view) {
        List<CashoutBetDetails> cashoutBetDetails = stakeCalculator.getCashOutBet2().getDetails();
        // A tap needs at least one detail and a placed scoreboard, or it does nothing. When both
        // hold, the first detail's event id goes to callback.onAmountChanged.
        if (cashoutBetDetails.size() > 0 && hasScoreboardChild(view)) {
            callback.onAmountChanged(cashoutBetDetails.get(0).getSelectionResources().getEventId());
        }

    }
}
