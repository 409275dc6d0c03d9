/*
 * Holds the mutable state of one cashout row: the Cashout offer, the amount the user picked and
 * whether partial cashout is selected. Row listeners change the amount and the selection in place.
 * setCashout swaps in a refreshed offer and rescales the picked amount to fit it.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidsportmodule.domain.cashout.CashoutHelper;
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;

/**
 * Item underlying view type in cashout adapter
 */

public class CashoutItem {
    private Cashout cashout;
    private double amount;
    private boolean selected;

    public CashoutItem(Cashout cashout,
                double amount,
                boolean selected) {
        this.cashout = cashout;
        this.amount = amount;
        this.selected = selected;
    }

    public Cashout getCashout() {
        return cashout;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    public void setCashout(Cashout cashout) {
        // The new amount must be worked out before this.cashout is replaced, because it reads the
        // old offer's maximum. The current cashout must therefore be non-null and have a cash-out
        // bet, or this call throws.
        double newAmount = CashoutHelper.getNewCashoutAmount(this.cashout.getCashOutBet().getMaximumCashOutable(),
                cashout.getCashOutBet().getMaximumCashOutable(),
                this.amount);
        this.cashout = cashout;
        this.amount = newAmount;
    }
}
