/*
 * Binds one cashout offer row in a RecyclerView. bind stores the item in a CashoutStakeCalculator,
 * and every label, the seek bar and the button layout are then derived from that calculator.
 * Dragging the seek bar converts steps back into an amount, stores it and reports it to the action
 * listener. The partial button expands or collapses a detail panel, and the panel's expansion
 * listener restyles the buttons when an animation ends. Cashout taps and partial selection go to
 * the callback; touch start, touch end and amount changes go to the action listener.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.helpers.ConstraintTransitionsKt;
import com.jaldavex.androidsportmodule.core.ui.helpers.SpannableStylesKt;
import com.jaldavex.androidsportmodule.core.ui.helpers.StepCalculator;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewStyleKt;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.BetDetailsItemView;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.sdk.message.TransientAppMessage;

import app.res.dimen.ColorRes;
import app.res.dimen.Dimens;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.res.dimen.StyleResources;
import app.sport.di.SportInjectorKt;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CashoutViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {

    /**
     * Filled by the injector in the constructor and used only for the help popup.
     */
    @Inject
    TransientMessageHandler messageHandler;

    /**
     * The widget fields below are assigned by CashoutViewHolder_ViewBinding during
     * ButterKnife.bind in the constructor.
     */
    ConstraintLayout mBetActionView;

    BetDetailsItemView mBetDetail;

    View mTotalButton;

    TextView mTvCashout;

    TextView mPartialButton;

    ConstraintLayout mErrorContainer;

    ExpandableLayout mPartialDetailView;

    TextView mPartialAmount;

    SeekBar mPartialSeekBar;

    TextView mPartialMinValue;

    TextView mPartialMaxValue;

    protected final CashoutCallback callback;
    private final CashoutActionListener actionListener;
    /**
     * Holds the per-row state: the current item, its bet and offer, and the chosen amount with its
     * min, max and step. A recycled holder keeps the same calculator, and bind replaces its item.
     */
    protected CashoutStakeCalculator stakeCalculator;

    public CashoutViewHolder(View itemView, DateHelper dateHelper, final CashoutCallback callback,
                             CashoutActionListener actionListener) {
        super(itemView);
        // Views are bound first, then messageHandler is injected, then the calculator is created.
        // bind(item) must run before any click, because every handler reads the calculator's item
        // or bet.
        ButterKnife.bind(this, itemView);
        SportInjectorKt.sportInjector(itemView).inject(this);
        stakeCalculator = new CashoutStakeCalculator();
        this.callback = callback;
        this.actionListener = actionListener;
    }

    /**
     * Explains why cashout is unavailable. Two reasons share the no-offer message, OTHER_REASON
     * gets the suspended message, and any other reason gets the generic no-cashout text. The popup
     * has a title, that message and an acknowledge button.
     */
    void showHelpNotAvailable() {
        CashoutBet.SimpleCashOutSuspendingReason reason = stakeCalculator.getBet().getSimpleCashoutSuspendingReason();
        int messageId;
        switch (reason) {
            case GAME_START_FOR_PRELIVE_NOT_HAVING_CORRESPONDING_LIVE_OFFER:
            case OFFER_SUSPENDED:
                messageId = StringIds.cashout_nocashoutofferatthemoment_popup;
                break;
            case OTHER_REASON:
                messageId = StringIds.cashout_cashoutsuspended_popup;
                break;
            default:
                messageId = StringIds.cashout_nocashout;
                break;
        }
        Context context = itemView.getContext();
        messageHandler.publish(TransientAppMessage.createSimple(
                context.getString(StringIds.cashout_whycashoutisnotavailable),
                context.getString(messageId),
                context.getString(StringIds.informative_popup_iUnderstand)));
    }

    /**
     * Cashes out the amount last stored in the calculator; collapsing the panel resets that amount
     * to the maximum.
     */
    void placeCashout() {
        callback.onCashoutOffer(stakeCalculator.getOffer(), stakeCalculator.getAmount());
    }

    /**
     * Toggles the partial panel. The callback hears the intended state first. The panel opens only
     * when partial cashout is available, so a request to open an unavailable panel collapses it
     * instead. Button restyling follows from the expansion listener once the panel reaches
     * EXPANDED or COLLAPSED.
     */
    void clickPartial() {
        boolean showValues = !mPartialDetailView.isExpanded();
        callback.onPartialSelected(stakeCalculator.getItem(), showValues);
        if (showValues && stakeCalculator.isPartialAvailable()) {
            mPartialDetailView.expand();
        } else {
            mPartialDetailView.collapse();
        }
    }

    /**
     * Brings a reused holder into line with its item without animation. Removing the listener
     * first stops the immediate expand or collapse from also firing the animated restyle. The
     * buttons are styled directly instead, and the listener is then restored for user taps. A
     * collapsed row also resets the amount to the maximum through setCollapsedButtons.
     */
    private void updateExpansionState() {
        mPartialDetailView.setOnExpansionUpdateListener(null);
        if (stakeCalculator.getItem().isSelected() && stakeCalculator.isPartialAvailable()) {
            mBetDetail.showPartialCashout(stakeCalculator.getRemainingStake(), stakeCalculator.getRemainingWinnings());
            mPartialDetailView.expand(false);
            setExpandedButtons(false);
        } else {
            mPartialDetailView.collapse(false);
            setCollapsedButtons(false);
        }
        mPartialDetailView.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == ExpandableLayout.State.EXPANDED) {
                setExpandedButtons(true);
            } else if (state == ExpandableLayout.State.COLLAPSED) {
                setCollapsedButtons(true);
            }
        });
    }

    /**
     * A suspended bet shows only the not-available container. Otherwise total cashout is always
     * offered, and partial cashout only when it is available.
     */
    private void updateButtons() {
        if (stakeCalculator.getBet().isSuspended()) {
            mPartialButton.setVisibility(View.GONE);
            mTotalButton.setVisibility(View.GONE);
            mErrorContainer.setVisibility(View.VISIBLE);
        } else {
            if (stakeCalculator.isPartialAvailable()) {
                mPartialButton.setVisibility(View.VISIBLE);
            } else {
                mPartialButton.setVisibility(View.GONE);
            }
            mTotalButton.setVisibility(View.VISIBLE);
            mErrorContainer.setVisibility(View.GONE);
        }
    }

    public void bind(CashoutItem item) {
        // The calculator must receive the item first, because every view update reads from it.
        stakeCalculator.setItem(item);
        bindDetails();
    }

    protected void bindDetails() {
        // Rows without a bet leave their views unchanged.
        if (stakeCalculator.hasBet()) {
            CashoutBet cashoutBet = stakeCalculator.getBet();
            mBetDetail.setBetState(false, false, false,
                    cashoutBet.getStake(),
                    cashoutBet.getOdds(),
                    cashoutBet.getPotentialWinnings(),
                    false, false);
            if (stakeCalculator.isPartialAvailable()) {
                // Slider positions count whole steps from the minimum. The max is the step count
                // up to the maximum amount and the progress is the count up to the current amount,
                // so position 0 is the minimum cashout.
                mPartialSeekBar.setMax(StepCalculator.stepsToReach(stakeCalculator.getMinAmount(), stakeCalculator.getMaxAmount(), stakeCalculator.getStep()));
                mPartialSeekBar.setProgress(StepCalculator.stepsToReach(stakeCalculator.getMinAmount(), stakeCalculator.getAmount(), stakeCalculator.getStep()));
                // Assigned after setMax and setProgress, so on a first bind those calls do not
                // reach onProgressChanged.
                mPartialSeekBar.setOnSeekBarChangeListener(this);
            }
            bindAmounts(cashoutBet);
            // Expansion runs after the slider setup, because collapsing moves the slider to its
            // end and resets the amount.
            updateExpansionState();
            updateButtons();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only a drag by the user changes the amount, so the programmatic setProgress in
        // setCollapsedButtons does not report a second change. The labels are refreshed in both
        // cases.
        if (fromUser) {
            updateAmount(StepCalculator.valueAtStep(stakeCalculator.getMinAmount(), stakeCalculator.getMaxAmount(), stakeCalculator.getStep(), progress));
            mBetDetail.showPartialCashout(stakeCalculator.getRemainingStake(), stakeCalculator.getRemainingWinnings());
        }
        bindAmounts(stakeCalculator.getBet());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        actionListener.onShow();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        actionListener.onHide();
    }

    /**
     * The partial and cashout labels show the chosen amount, while the min and max labels read the
     * bet's limits directly.
     */
    private void bindAmounts(CashoutBet cashoutBet) {
        mPartialAmount.setText(formatLabel(StringIds.cashout_partialamount, stakeCalculator.getAmount()));
        setLabel(mPartialMinValue, StringIds.cashout_partial_min, cashoutBet.getMinimumCashOutable());
        setLabel(mPartialMaxValue, StringIds.cashout_partial_max, cashoutBet.getMaximumCashOutable());
        setLabel(mTvCashout, StringIds.mybets_cashout, stakeCalculator.getAmount());
    }

    /**
     * Joins the label text and the formatted amount with a single space.
     */
    private void setLabel(TextView textView, int resId, double amount) {
        String amountFormatted = formatAmount(amount);
        textView.setText(String.format("%1$s %2$s", itemView.getContext().getString(resId), amountFormatted));
    }

    private String formatAmount(double amount) {
        return CurrencyHelper.formatDefaultFixedDecimal(amount);
    }

    /**
     * Produces the same text as setLabel, but only the amount part is bolded in the cashout colour
     * and set to the medium font size.
     */
    private SpannableString formatLabel(int resId, double amount) {
        String prefix = itemView.getContext().getString(resId);
        String amountFormatted = formatAmount(amount);
        String formatted = String.format("%1$s %2$s", prefix, amountFormatted);
        SpannableString spannableString = new SpannableString(formatted);
        SpannableStylesKt.applyBold(spannableString, itemView.getContext(), amountFormatted, ColorRes.cashout);
        SpannableStylesKt.applySpans(spannableString, amountFormatted, false, new AbsoluteSizeSpan(itemView.getResources().getDimensionPixelSize(Dimens.FontMedium)));
        return spannableString;
    }

    /**
     * Stores the amount, then reports the value read back from the calculator, together with the
     * item, to the action listener.
     */
    private void updateAmount(double amount) {
        stakeCalculator.setAmount(amount);
        actionListener.onPartialChanged(stakeCalculator.getItem(), stakeCalculator.getAmount());
    }

    /**
     * Switches to the expanded constraint set, turns the partial button into a cancel button, and
     * shows the stake and winnings that would remain after a partial cashout.
     */
    private void setExpandedButtons(boolean animated) {
        ConstraintTransitionsKt.updateConstraints(mBetActionView, LayoutIds.layout_active_bet_cashout_buttons_expand, animated);
        mPartialButton.setText(StringIds.cancel);
        ViewStyleKt.applyStyle(mPartialButton, StyleResources.ButtonSecondary_Small);
        ViewStyleKt.applyStyle(mTotalButton, StyleResources.ButtonPrimaryCornerRadius);
        mBetDetail.showPartialCashout(stakeCalculator.getRemainingStake(), stakeCalculator.getRemainingWinnings());
    }

    /**
     * Restores the collapsed constraint set and labels, and resets the partial choice: the amount
     * goes back to the maximum and is reported through updateAmount, the slider moves to its last
     * step, and the bet detail returns to its full amounts.
     */
    private void setCollapsedButtons(boolean animated) {
        ConstraintTransitionsKt.updateConstraints(mBetActionView, LayoutIds.layout_active_bet_cashout_buttons, animated);
        mPartialButton.setText(StringIds.cashout_partial);
        ViewStyleKt.applyStyle(mPartialButton, StyleResources.ActiveBetPartialCashoutButton);
        ViewStyleKt.applyStyle(mTotalButton, StyleResources.ButtonPrimary);
        updateAmount(stakeCalculator.getMaxAmount());
        mPartialSeekBar.setProgress(mPartialSeekBar.getMax());
        mBetDetail.refreshAmounts();
    }
}
