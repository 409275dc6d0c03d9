/*
 * Renders one row of bet figures and fills it through two separate paths that share the same
 * fields. setEnded, setOngoing and setCashoutStake store amounts and call updateLayout, which
 * writes the reference and the amounts and then picks the ended, total or cashout layout.
 * setPlacedBet and setBetState store state flags and call refreshAll, which hides the reference
 * and rewrites the odds, the stake, the winnings title and colour, and the freebet icons.
 * showPartialCashout and refreshAmounts only rewrite text over an earlier state. The constructors
 * inflate and bind the child views before any setter can run.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.c;
import com.jaldavex.androidsportmodule.core.ui.helpers.AmountFormatKt;
import com.jaldavex.androidsportmodule.core.ui.helpers.SpannableStylesKt;
import com.jaldavex.androidsportmodule.domain.mybets.model.PerformedCashOutInfo;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.StringHelper;

import app.res.dimen.ColorRes;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;

public class BetDetailsItemView extends ConstraintLayout {

    /**
     * Child views assigned by the generated binding during init; they stay null until
     * ButterKnife.bind has run.
     */
    protected TextView mTvReference;
    protected TextView mTvOddsTitle;
    protected TextView mTvOddsValue;
    protected TextView mTvStakeTitle;
    protected TextView mTvStakeValue;
    protected ImageView mTvStakeIcon;
    protected TextView mTvWinningsTitle;
    protected TextView mTvWinningsValue;
    protected ImageView mTvWinningsIcon;
    protected View mTvWinningsContainer;
    protected ImageButton mFreebetInfoButton;
    protected View mFreebetInfoButtonBackground;


    /**
     * ended, win, cashoutDone and freebet are written only by setBetState, so the updateLayout
     * path keeps whatever values they already had.
     */
    private boolean ended;
    /**
     * Filled only by setCashoutStake; rows built through setEnded or setOngoing reach
     * updateReference with it unset.
     */
    private String reference;
    /**
     * ongoing is read only on the updateLayout path and canceled only on the refreshAll path, so
     * each path ignores the other's flag.
     */
    private boolean ongoing, canceled;
    private boolean win;
    /**
     * Zero means no odds: updateLayout shows the ended layout only when odds is above 0, and
     * setOngoing and setCashoutStake reset it to 0.
     */
    private double odds = 0;
    private double stake = 0;
    private double winnings = 0;
    private boolean cashoutDone;
    private boolean freebet;

    public BetDetailsItemView(Context context) {
        super(context);
        init();
    }

    public BetDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BetDetailsItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Stores the settled amounts and clears ongoing. With odds above 0 updateLayout shows the
     * ended layout; with odds 0 it falls through to the cashout layout.
     */
    public void setEnded(double winnings, double stake, double odds) {
        this.winnings = winnings;
        this.stake = stake;
        this.odds = odds;
        this.ongoing = false;

        updateLayout();
    }

    /**
     * Shows the stored stake struck through above the new one. For example, a stored stake of 10
     * and an argument of 4 show 10, then 4 on a second line. Neither argument is stored, so a
     * later refreshAmounts puts the stored values back.
     */
    public void showPartialCashout(double stake, double winnings) {
        updatePartialWinnings(winnings);
        mTvStakeTitle.setText(StringIds.cashout_partielOpen);
        mTvStakeValue.setText(formatAmounts(this.stake, stake));
    }

    /**
     * odds is zeroed because updateLayout tests odds before ongoing; a leftover value above 0
     * would select the ended layout instead of the total layout.
     */
    public void setOngoing(double betAmount, double possibleWinnings) {
        this.winnings = possibleWinnings;
        this.stake = betAmount;
        this.ongoing = true;
        this.odds = 0;

        updateLayout();
    }

    /**
     * Rewrites the values from the stored fields. updateStake also resets the stake title from
     * ended and cashoutDone, replacing any title set by a layout builder or by showPartialCashout.
     */
    public void refreshAmounts() {

        updateWinningsValue();
        updateStake();
    }

    /**
     * The reference is built from the cashout's date and reference number. With odds 0 and ongoing
     * false, updateLayout shows the cashout layout and keeps the reference text.
     */
    public void setCashoutStake(PerformedCashOutInfo cashOutInfo) {
        this.reference = StringHelper.formatDateReference(
                getContext().getString(StringIds.mybets_refDate),
                cashOutInfo.getDate(),
                String.valueOf(cashOutInfo.getReference()));
        this.winnings = cashOutInfo.getCashOutAmount();
        this.stake = cashOutInfo.getBetAmountWithdrawn();
        this.ongoing = false;
        this.odds = 0;

        updateLayout();
    }

    public void setPlacedBet(PlacedBet placedBet) {
        // Ended bets show the final total winnings; other bets show the winnings still possible.
        double winnings = placedBet.isEnded() ? placedBet.getEndTotalWinnings() : placedBet.getOngoingPossibleWinnings();

        double stake = placedBet.getAmount();

        //If the bet is ended and a cashout was performed, we need to update the stake
        if (placedBet.isAnyCashoutDone() && placedBet.isEnded()) {
            // For example, an amount of 6 plus a performed cashout stake amount of 4 shows a stake
            // of 10.
            stake = stake + placedBet.getPerformedCashOutStakeAmount();
        }

        // Any cashout counts as a win, so once the bet has ended updateWinningsColor turns the
        // winnings area green.
        boolean win = placedBet.isWin() || placedBet.isAnyCashoutDone();

        this.setBetState(
                placedBet.isEnded(),
                placedBet.isCanceled(),
                win,
                stake,
                placedBet.getOdds(),
                winnings,
                placedBet.isAnyCashoutDone(),
                placedBet.isFreebet()
        );
    }

    /**
     * Stores every flag and amount, then redraws through refreshAll; reference and ongoing are
     * left as they were.
     */
    public void setBetState(boolean ended,
                            boolean canceled,
                            boolean win,
                            double stake,
                            double odds,
                            double winnings,
                            boolean cashoutDone,
                            boolean freebet) {
        this.ended = ended;
        this.canceled = canceled;
        this.win = win;
        this.stake = stake;
        this.odds = odds;
        this.winnings = winnings;
        this.cashoutDone = cashoutDone;
        this.freebet = freebet;

        refreshAll();
    }

    /**
     * Inflation attaches the layout to this view, and bind then fills the child fields. Both must
     * finish before any setter touches a view.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_bet_details_item, this, true);
        ButterKnife.bind(this);

        // The handler reads odds, stake and winnings at click time, so it passes whatever the most
        // recent setter stored.
        c.a(mFreebetInfoButton, view -> {
            // The view's context must be an Activity: the cast comes before the null check and
            // throws on any other Context type.
            Activity activity = (Activity) getContext();
            if (activity != null) {
                BetDetailFreebetDialogActivity.start(activity, mFreebetInfoButtonBackground, odds, stake, winnings);
            }
        });
    }

    private void updateLayout() {
        // updateReference runs before the layout builders, so the hide in showEndedLayout wins
        // over the reference text just written.
        updateReference();
        updateStakeValue();
        updateTotalWinnings();

        // Odds above 0 win over ongoing. For example, setEnded with odds 2.5 gives the ended
        // layout, setOngoing gives the total layout, and setCashoutStake gives the cashout layout.
        if (odds > 0) {
            showEndedLayout();
        } else if (ongoing) {
            showTotalLayout();
        } else {
            showCashoutLayout();
        }


    }

    private void refreshAll() {
        // The reference is always hidden on this path. updateWinningsTitle also rewrites the
        // winnings value, so no separate value call is needed.
        mTvReference.setVisibility(View.GONE);
        updateOdds();
        updateStake();
        updateWinningsTitle();
        updateWinningsColor();
        updateIcons();
    }

    //******************
    //* Layout builders
    //******************
    private void showCashoutLayout() {
        // INVISIBLE keeps the odds title's space in the layout, unlike the GONE used by
        // showTotalLayout.
        mTvOddsTitle.setVisibility(INVISIBLE);
        mTvOddsValue.setVisibility(VISIBLE);
        mTvOddsValue.setText(getContext().getString(StringIds.cashout));

        mTvWinningsTitle.setText(getContext().getString(StringIds.mybets_cashout_cashoutamount_title));
        mTvStakeTitle.setText(getContext().getString(StringIds.mybets_cashout_stakeused_title));
    }

    private void showTotalLayout() {
        // GONE removes both odds views from the layout on the ongoing path.
        mTvOddsTitle.setVisibility(GONE);
        mTvOddsValue.setVisibility(GONE);

        mTvWinningsTitle.setText(getContext().getString(StringIds.mybets_cashout_totalpotontialwinnings_title));
        mTvStakeTitle.setText(getContext().getString(StringIds.mybets_cashout_totalstake_title));
    }

    private void showEndedLayout() {
        mTvReference.setVisibility(GONE);
        mTvOddsTitle.setVisibility(VISIBLE);
        mTvOddsValue.setVisibility(VISIBLE);
        String mainOdd = AmountFormatKt.formatAmount(odds);
        mTvOddsValue.setText(mainOdd);
        mTvOddsTitle.setText(getContext().getString(StringIds.mybets_cashout_odds));

        mTvWinningsTitle.setText(getContext().getString(StringIds.mybets_ended_winnings_title));
        mTvStakeTitle.setText(getContext().getString(StringIds.mybets_cashout_stakeused_title));
    }

    //******************
    //* LAYOUT UPDATERS
    //******************
    private void updateWinningsColor() {
        // The green highlight appears only for an ended bet that won, which includes any cashout
        // when set through setPlacedBet. Every other case uses a grey title, a black value and a
        // transparent background.
        if (!ended || !win) {
            mTvWinningsTitle.setTextColor(ContextCompat.getColor(getContext(), ColorRes.grey));
            mTvWinningsValue.setTextColor(ContextCompat.getColor(getContext(), ColorRes.black));
            mTvWinningsContainer.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mTvWinningsTitle.setTextColor(Color.WHITE);
            mTvWinningsValue.setTextColor(Color.WHITE);
            mTvWinningsContainer.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.green));
        }
    }

    private void updateReference() {
        if (ongoing) {
            // Only this branch changes visibility. The other branch writes text without making the
            // view visible, so a reference hidden earlier stays hidden.
            mTvReference.setVisibility(View.GONE);
        } else {
            mTvReference.setText(reference);
        }
    }

    private void updateOdds() {
        mTvOddsTitle.setVisibility(View.VISIBLE);

        // An ended bet with a cashout shows the cashout label in place of odds, with an empty
        // title.
        if (ended && cashoutDone) {
            mTvOddsTitle.setText("");
            mTvOddsValue.setText(getContext().getString(StringIds.mybets_cashout));
        } else {
            mTvOddsTitle.setText(getContext().getString(StringIds.mybets_cashout_odds));
            //canceled bet = 1
            double value = canceled ? 1 : odds;
            mTvOddsValue.setText(AmountFormatKt.formatAmount(value));
        }
    }

    private void updateIcons() {
        // For a freebet the stake icon shows, and the winnings icon shows only when canceled. An
        // open freebet also shows the info button and its background and hides the winnings icon
        // even if canceled. An ended freebet leaves the info button's visibility unchanged.
        if (freebet) {
            mTvStakeIcon.setVisibility(View.VISIBLE);
            mTvWinningsIcon.setVisibility(canceled ? VISIBLE : INVISIBLE);

            if (!ended) {
                mFreebetInfoButtonBackground.setVisibility(View.VISIBLE);
                mFreebetInfoButton.setVisibility(View.VISIBLE);
                mTvWinningsIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            mTvStakeIcon.setVisibility(INVISIBLE);
            mTvWinningsIcon.setVisibility(INVISIBLE);
            mFreebetInfoButton.setVisibility(INVISIBLE);
            mFreebetInfoButtonBackground.setVisibility(INVISIBLE);
        }
    }

    /**
     * Writes only the value; updateStake below also picks the title.
     */
    private void updateStakeValue() {
        String stakeStr = CurrencyHelper.formatDefaultFixedDecimal(stake);
        mTvStakeValue.setText(stakeStr);
    }

    private void updateStake() {
        // We take into account the fact that the Betinfo could have been cashed out already
        if (!ended && cashoutDone) { //Is Partial when ongoing
            mTvStakeTitle.setText(getContext().getString(StringIds.mybets_cashout_remainning_stake));
        } else {
            // Every other combination, whether ended or without a cashout, uses the plain stake
            // title.
            mTvStakeTitle.setText(getContext().getString(StringIds.bettingslip_stake));
        }

        mTvStakeValue.setText(CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(stake)));
    }

    private void updateTotalWinnings() {
        // Winnings of 0 or less show a dash rather than a zero amount.
        String stakeValue = winnings > 0 ? CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(winnings)) : "-";
        mTvWinningsValue.setText(stakeValue);
    }

    private void updateWinningsValue() {
        // Same dash rule as updateTotalWinnings; refreshAmounts and updateWinningsTitle use this
        // one.
        if (winnings > 0) {
            String stakeValue = CurrencyHelper.formatDefaultFixedDecimal(winnings);
            mTvWinningsValue.setText(stakeValue);
        } else {
            mTvWinningsValue.setText("-");
        }
    }

    /**
     * Joins both formatted amounts on two lines, then styles the first in bold with a
     * strikethrough in light grey and the second in bold black.
     */
    private SpannableString formatAmounts(double first, double second) {
        String firstFormatted = CurrencyHelper.formatDefaultFixedDecimal(first);
        String secondFormatted = CurrencyHelper.formatDefaultFixedDecimal(second);

        SpannableString spannable = new SpannableString(String.format("%1$s\n%2$s", firstFormatted, secondFormatted));
        SpannableStylesKt.applyBoldStrikethrough(spannable, getContext(), firstFormatted, ColorRes.greyLightMedium, false);
        SpannableStylesKt.applyBold(spannable, getContext(), secondFormatted, ColorRes.black, true);
        return spannable;
    }

    private void updatePartialWinnings(double winnings) {
        // The dash check uses the stored winnings, not the argument: a stored 0 shows a dash even
        // if the new amount is positive.
        mTvWinningsValue.setText(this.winnings <= 0 ? "-" : formatAmounts(this.winnings, winnings));

    }

    /**
     * An ended and canceled bet gets the canceled title, any other ended bet the winnings title,
     * and an open bet the potential-winning title; the value is rewritten afterwards.
     */
    private void updateWinningsTitle() {
        if (ended) {
            if (canceled) {
                mTvWinningsTitle.setText(getContext().getString(StringIds.mybets_ended_canceled_title));
            } else {
                mTvWinningsTitle.setText(getContext().getString(StringIds.mybets_ended_winnings_title));
            }
        } else {
            mTvWinningsTitle.setText(getContext().getString(StringIds.mybets_cashout_potential_winning));
        }
        updateWinningsValue();
    }
}
