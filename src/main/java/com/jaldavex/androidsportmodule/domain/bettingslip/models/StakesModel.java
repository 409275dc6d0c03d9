package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Running totals for a slip, plus error ids; the validity checks compare the number of errors
 * against mTotalStakeCount.
 */
public class StakesModel {

    private double mTotalStake;
    private double mTotalWinning;
    private int mTotalStakeCount;
    private List<Integer> mErrors;

    public StakesModel(double totalStake, double totalWinning) {
        mTotalStake = totalStake;
        mTotalWinning = totalWinning;
        mErrors = new ArrayList<>();
    }
    
    public StakesModel() {
        this(0, 0);
    }

    /**
     * Get total stake.
     * @return the total stake
     */
    public double getTotalStake() {
        return mTotalStake;
    }

    /**
     * Get formatted total stake.
     * @return the formatted total stake
     */
    public String getFormattedTotalStake() {
        // Zero or negative totals show "-" instead of a formatted amount.
        if (mTotalStake > 0) {
            return CurrencyHelper.formatDefaultFixedDecimal(mTotalStake);
        }
        return "-";
    }

    public void setTotalStake(double totalStake) {
        mTotalStake = totalStake;
    }

    /**
     * Get total winning.
     * @return the total winning
     */
    public double getTotalWinning() {
        return mTotalWinning;
    }

    /**
     * Get formatted total winning.
     * @return the formatted total winning
     */
    public String getFormattedWinning() {
        // Same rule as the stake: only positive winnings are formatted.
        if (mTotalWinning > 0) {
            return CurrencyHelper.formatDefaultFixedDecimal(mTotalWinning);
        }
        return "-";
    }

    /**
     * Force the total winning
     */
    public void setTotalWinning(double totalWinning) {
        mTotalWinning = totalWinning;
    }

    /**
     * Reset
     */
    public void reset() {
        // Totals, errors and count are cleared together so the ratio checks below start again from
        // zero.
        setTotalStake(0);
        setTotalWinning(0);
        mErrors.clear();
        mTotalStakeCount = 0;
    }

    /**
     * Has model an error
     * @return true if has an error, false else
     */
    public boolean hasErrors() {
        return mErrors.size() > 0;
    }

    /**
     * Check if at least one stakes model is valid, aka have valid stake values.
     * @return true if at least one stake is not invalid, false else
     */
    public boolean atLeastOneStakeIsOk() {
        // True only with at least one stake and fewer errors than stakes; e.g. 3 stakes and 2
        // errors gives true, 0 stakes gives false.
        return mTotalStakeCount > 0 && mTotalStakeCount > mErrors.size();
    }

    /**
     * Check if all stakes model have errors.
     * @return true if all stakes model have errors, false else
     */
    public boolean allStakesHaveErrors() {
        // With no stakes and no errors this is true, since 0 == 0.
        return mTotalStakeCount == mErrors.size();
    }

    /**
     * Ids are appended even when already present, so a repeated id counts as another error.
     */
    public void addError(int id) {
        mErrors.add(id);
    }

    public int getTotalStakeCount() {
        return mTotalStakeCount;
    }

    public void setTotalStakeCount(int totalStakeCount) {
        mTotalStakeCount = totalStakeCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Total Stake : ").append(mTotalStake);
        return builder.toString();
    }
}
