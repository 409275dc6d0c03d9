/*
 * Derives a cashout row's numbers from one CashoutItem set through setItem: the stake used by the
 * picked amount, the stake and winnings left, the slider step and the sport. The values chain
 * through CashoutHelper. Stake used comes from the bet's stake, its maximum cashout and the item's
 * amount; remaining stake comes from stake and stake used; remaining winnings come from remaining
 * stake and odds. Most getters dereference the item and its bet without checks, so setItem must be
 * called first, and hasBet or hasDetails guard callers. The later group of methods return the same
 * values under other names.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidsportmodule.domain.cashout.CashoutHelper;
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBetDetails;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;
import com.jaldavex.androidsportmodule.domain.mybets.model.BetDetailSelectionResources;

public class CashoutStakeCalculator {

    /**
     * Stored as passed, so setAmount writes into this same CashoutItem object.
     */
    private CashoutItem item;

    private double computeStakeUsed() {
        return CashoutHelper.getStakeUsed(getCashOutBet2().getStake(), getMaximumCashOutable2(), getAmount());
    }

    public void setItem(CashoutItem item) {
        this.item = item;
    }

    public double getAmount() {
        return item.getAmount();
    }

    public CashoutBet getCashOutBet2() {
        return item.getCashout().getCashOutBet();
    }

    public CashoutItem getItem() {
        return item;
    }

    public double getMaximumCashOutable2() {
        return getCashOutBet2().getMaximumCashOutable();
    }

    public double getMinimumCashOutable2() {
        return getCashOutBet2().getMinimumCashOutable();
    }

    public double getRemainingStake() {
        // Recomputed on every call from the current amount; nothing is cached, so a change of
        // amount shows here at once.
        return CashoutHelper.getRemainingStake(getCashOutBet2().getStake(), computeStakeUsed());
    }

    public double getRemainingWinning() {
        return CashoutHelper.getRemainingWinning(getRemainingStake(), getCashOutBet2().getOdds());
    }

    /**
     * Reads only the first detail, so the details list must be non-empty; check hasDetails first.
     */
    public SportEnum getSport2() {
        CashoutBetDetails detail = getCashOutBet2().getDetails().get(0);
        BetDetailSelectionResources selection = detail.getSelectionResources();
        return SportEnum.getSportForId(selection.getSport().getId());
    }

    public double getGranularity() {
        return CashoutHelper.getGranularity(getCashOutBet2().getMaximumCashOutable());
    }

    public boolean hasDetails() {
        // The checks run left to right, so item and cashout are tested before getCashOutBet2
        // dereferences them.
        return item != null && item.getCashout() != null && getCashOutBet2() != null && !getCashOutBet2().getDetails().isEmpty();
    }

    public boolean isPartialCashoutAllowed2() {
        return getCashOutBet2().isPartialCashoutAllowed();
    }

    public Cashout getCashout() {
        return this.item.getCashout();
    }

    public void setAmount(double amount) {
        // Caps the amount at the bet's maximum but sets no lower bound. With a maximum of 50, a
        // request of 80 stores 50, and a request of 20 stays 20.
        item.setAmount(Math.min(amount, getCashOutBet2().getMaximumCashOutable()));
    }

    // The names the cashout rows read these values under.
    public CashoutBet getBet() {
        return getCashOutBet2();
    }

    public Cashout getOffer() {
        return getCashout();
    }

    public double getMaxAmount() {
        return getMaximumCashOutable2();
    }

    public double getMinAmount() {
        return getMinimumCashOutable2();
    }

    public double getRemainingWinnings() {
        return getRemainingWinning();
    }

    public double getStep() {
        return getGranularity();
    }

    public boolean isPartialAvailable() {
        return isPartialCashoutAllowed2();
    }

    /**
     * False until an item with a cashout bet has been set.
     */
    public boolean hasBet() {
        return item != null && item.getCashout() != null && getCashOutBet2() != null;
    }
}
