/*
 * Holds the selections of a system slip and derives the total stake, combined odds and potential
 * win from them. setStake recomputes all three at once, and the freebet flag takes effect only on
 * the next setStake call.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipState;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleOddsKt;

import app.ui.DoubleKt;

import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nonnull;

public class BettingSlipSystemSelectionModel extends BettingSlipState {

    private boolean freebet = false;

    public BettingSlipSystemSelectionModel(@Nonnull BettingSlipSelection ...selections) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to let
        // addSelection grow it. The other constructor keeps the caller's list itself.
        this.selections = new ArrayList<>(Arrays.asList(selections));
    }

    public BettingSlipSystemSelectionModel(ArrayList<BettingSlipSelection> selections) {
        this.selections = selections;
    }

    public void addSelection(BettingSlipSelection selection) {
        getSelections().add(selection);
    }

    public BettingSlipSelection getFirstSelection() {
        // Throws IndexOutOfBoundsException when there are no selections.
        return getSelections().get(0);
    }

    public boolean isSingleSelection() {
        return getSelections().size() == 1;
    }

    /**
     * With combined odds of 6.0 and a stake of 10, the win is 60.00, or 50.00 when freebet is set.
     * That is because the stake is subtracted after rounding.
     */
    public void setStake(double stake) {
        totalStake = stake;
        totalOdds = MultipleOddsKt.calculateCombinedOdds(getSelections());
        potentialWin = DoubleKt.roundToCents(totalOdds * stake);

        if (freebet) {
            potentialWin -= stake;
        }
    }

    public void setFreebet(boolean freebet) {
        this.freebet = freebet;
    }
}
