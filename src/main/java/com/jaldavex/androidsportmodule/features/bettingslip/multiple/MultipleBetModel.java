/*
 * Holds the state of a multiple bet slip on top of BettingSlipState: the selections, two bonus
 * steps, a bonus amount, an optional multiplier and several flags. It also turns those values into
 * display strings. Callers set the values through package-private setters, call recalculate to
 * refresh the total odds through the inherited updateTotalOdds, then call updateStake to derive
 * the potential win. Two lists coexist: betSelections keeps the exact list passed to
 * setSelections, while the inherited selections field gets its own copy.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import com.jaldavex.androidsportmodule.domain.bets.settings.models.BonusStep;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipState;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;

import java.util.ArrayList;
import java.util.List;

public class MultipleBetModel extends BettingSlipState {

    /**
     * Starts empty and is replaced, not copied, by setSelections; the list-taking constructor
     * leaves it empty.
     */
    private List<BettingSlipSelection> betSelections = new ArrayList<>();
    private boolean multiple;
    private BonusStep currentBonusStep;
    private BonusStep nextBonusStep;
    private double bonusAmount;
    private long timeLimit;
    private boolean boosted;
    private boolean subtractStake = false;

    /**
     * Delegates to the no-arg constructor, which installs a fresh list, then overwrites it with
     * the caller's list as is; betSelections stays empty.
     */
    public MultipleBetModel(List<BettingSlipSelection> selections) {
        this();
        this.selections = selections;
    }

    boolean getMultiple() {
        return multiple;
    }

    List<BettingSlipSelection> getSelections2() {
        return betSelections;
    }

    BonusStep getNextBonusStep() {
        return nextBonusStep;
    }

    /**
     * Falls back to "-" for zero or negative amounts, so an unset bonus never shows as a number.
     */
    String getBonusAmountText() {
        return bonusAmount > 0 ? CurrencyHelper.formatDefaultFixedDecimal(bonusAmount) : "-";
    }

    /**
     * Shows potentialWin, which setTotalStake writes, not totalStake; zero or less renders as "-".
     */
    String getTotalStakeText() {
        return potentialWin > 0 ? CurrencyHelper.formatDefaultFixedDecimal(potentialWin) : "-";
    }


    long getTimeLimit() {
        return timeLimit;
    }

    BonusStep getCurrentBonusStep() {
        return currentBonusStep;
    }

    /**
     * Null unless set; when it is non-null and subtractStake is false, updateStake uses it in
     * place of the combined odds.
     */
    private Double multiplier;

    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }

    public Double getMultiplier() {
        return multiplier;
    }


    void setBonusAmount(double amount) {
        bonusAmount = amount;
    }

    boolean isBoosted() {
        return boosted;
    }

    /**
     * Stores the potential win computed by updateStake, not the stake itself.
     */
    void setTotalStake(double stake) {
        this.potentialWin = stake;
    }

    public Boolean getSubtractStake() {
        return subtractStake;
    }

    /**
     * Clears the inherited selections list; betSelections is not touched.
     */
    public void reset() {
        // Only the amounts are zeroed; multiplier, subtractStake, boosted, the bonus steps and the
        // time limit keep their values.
        this.totalStake = 0;
        this.potentialWin = 0;
        this.totalOdds = 0;
        this.setBonusAmount(0);
        this.getSelections().clear();
    }

    /**
     * The potential win starts as totalOdds times stake, then exactly one adjustment applies in
     * this order: subtractStake removes the stake, otherwise a multiplier replaces the product,
     * otherwise the bonus is added. Example with odds 3.0, stake 10 and bonus 2: subtractStake
     * gives 20, a multiplier of 4.0 gives 40, and otherwise the result is 32.
     */
    public void updateStake(double totalStake) {
        this.totalStake = totalStake;
        double potentialWin = totalOdds * this.totalStake;
        if (subtractStake) {
            potentialWin -= totalStake;
        } else if (multiplier != null) {
            potentialWin = multiplier * this.totalStake;
        } else {
            potentialWin += bonusAmount;
        }
        setTotalStake(potentialWin);
    }

    void setBoosted(boolean boosted) {
        this.boosted = boosted;
    }

    public void setSubtractStake(boolean subtractStake) {
        this.subtractStake = subtractStake;
    }

    /**
     * Package-private; gives selections a fresh mutable list so that clearing it in reset works.
     */
    MultipleBetModel() {
        this.selections = new ArrayList<>();
    }

    void setCurrentBonusStep(BonusStep currentBonusStep) {
        this.currentBonusStep = currentBonusStep;
    }

    void setNextBonusStep(BonusStep nextBonusStep) {
        this.nextBonusStep = nextBonusStep;
    }

    void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    void setSelections(List<BettingSlipSelection> selections) {
        betSelections = selections;
        // betSelections keeps the caller's reference while selections gets a copy, so clearing
        // selections leaves betSelections and the caller's list intact.
        this.selections = new ArrayList<>(selections);
    }

    /** Recomputes the combined odds of the selections; runs after setSelections. */
    void recalculate() {
        updateTotalOdds();
    }

    double getBonusAmount() {
        return bonusAmount;
    }

    /** The bonus step the selections earn now (the presenter stores it with setNextBonusStep). */
    BonusStep getCurrentBoost() {
        return nextBonusStep;
    }

    /** The step one more eligible selection reaches (the presenter stores it with setCurrentBonusStep). */
    BonusStep getNextBoost() {
        return currentBonusStep;
    }

    /** The boosted combined odds (the multiplier); null when no boost applies. */
    Double getBoostedOdds() {
        return multiplier;
    }

    /** True when the bonus went over its cap (error code 12). */
    boolean isMaxBoostReached() {
        return errorCode == BettingSlipSelection.ERROR_MULTIPLE_BOOST_BONUS_HIGHER_THAN_MAX_BOOST_BONUS;
    }

    /** True while at least one selection is eligible for the boost. */
    boolean isBoostAvailable() {
        return multiple;
    }

    /** The number of boost-eligible selections. */
    long getBoostSelectionCount() {
        return timeLimit;
    }

    List<BettingSlipSelection> getBetSelections() {
        return betSelections;
    }

    int getSelectionCount() {
        // Counts betSelections, which stays empty until setSelections runs, not the inherited
        // selections list.
        return betSelections.size();
    }

    /**
     * Returns the same text as getTotalStakeText: the formatted potential win or "-".
     */
    String getPotentialWinnings() {
        return getTotalStakeText();
    }
}
