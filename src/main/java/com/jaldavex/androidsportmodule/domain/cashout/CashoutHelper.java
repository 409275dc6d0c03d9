package com.jaldavex.androidsportmodule.domain.cashout;

import app.ui.DoubleKt;

public class CashoutHelper {

    /**
     * Power of ten two orders of magnitude below the given amount, never less than one cent.
     */
    public static double getGranularity(double minCashout) {
        final double granularity = Math.pow(10, Math.floor(Math.log10(minCashout)) - 2);

        return Math.max(0.01, granularity);
    }

    /**
     * Scales the cashout amount by the ratio of the new winnings to the old ones.
     */
    public static double getNewCashoutAmount(double oldWinnings, double newWinnings, double amount) {
        final double newCashOutAmount = newWinnings * (oldWinnings > 0 ? amount / oldWinnings : 0);
        return DoubleKt.roundToCents(newCashOutAmount);
    }

    public static double getRemainingWinning(double initialWinning, double cashoutPercentage) {
        return DoubleKt.roundToCents(initialWinning * cashoutPercentage);
    }

    /**
     * Stake used is the maximum stake that we use for a partial cashout
     */
    public static double getStakeUsed(double remainingStake, double remainingWinnings, double cashedOutWinning) {
        return remainingWinnings > 0 ? DoubleKt.roundToCents(remainingStake * (cashedOutWinning / remainingWinnings)) : 0;
    }

    public static double getRemainingStake(double stake, double stakeUsed) {
        return stake - stakeUsed;
    }

}
