/*
 * Holds a betting slip's selections with its total odds, stake, potential win and an error code,
 * and answers questions about the selections' per-item error statuses. Subclasses fill the
 * protected fields; the selection checks iterate selections, so it must be non-null first.
 * BettingSlipValidator.getStateError combines these checks into one slip-level error.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleOddsKt;

import java.util.List;

public abstract class BettingSlipState {

    protected List<BettingSlipSelection> selections;

    protected double totalOdds;

    protected double totalStake;

    protected double potentialWin;

    /**
     * Slip-level error code, set from outside via setErrorCode; nothing in this class computes it.
     */
    protected int errorCode;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * An empty slip returns false; otherwise true only when every selection has a non-OK status,
     * e.g. 3 of 3 with errors but not 2 of 3.
     */
    public boolean allHaveErrors() {
        if (selections.isEmpty()) {
            return false;
        }
        int errors = 0;
        for (BettingSlipSelection bettingSlipSelection : selections) {
            if (bettingSlipSelection.getErrorStatus() != BettingSlipSelection.STATUS_OK) {
                errors++;
            }
        }
        return errors > 0 && errors == selections.size();
    }

    /**
     * Overwrites totalOdds with the combined odds from the current selections; call it after
     * selections change, since the getter does not recompute.
     */
    public void updateTotalOdds() {
        totalOdds = MultipleOddsKt.calculateCombinedOdds(selections);
    }

    public boolean hasAnyError() {
        int errors = 0;
        for (BettingSlipSelection bettingSlipSelection : selections) {
            if (bettingSlipSelection.getErrorStatus() != BettingSlipSelection.STATUS_OK) {
                errors++;
            }
        }
        return errors > 0;
    }

    // Error status 7 marks a selection that cannot be combined with the others
    public boolean hasCombinationError() {
        for (BettingSlipSelection bettingSlipSelection : selections) {
            if (bettingSlipSelection.getErrorStatus() == BettingSlipSelection.ERROR_MULTIPLE_NOT_COMBINABLE) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSingleOnlySelection() {
        for (BettingSlipSelection bettingSlipSelection : selections) {
            if (bettingSlipSelection.getSelection().isSingleOnly()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs at least two selections and at least two with OK status: 3 selections with one
     * suspended gives 2 and returns true, 2 with one ended gives 1 and returns false.
     */
    public boolean canCombine() {
        if (selections.size() < 2) {
            return false;
        }
        int noError = 0;
        for (BettingSlipSelection bettingSlipSelection : selections) {
            if (bettingSlipSelection.getErrorStatus() == BettingSlipSelection.STATUS_OK) {
                noError++;
            }
        }
        return noError >= 2;
    }

    public List<BettingSlipSelection> getSelections() {
        return selections;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getTotalOdds() {
        return totalOdds;
    }

    public double getTotalStake() {
        return totalStake;
    }

    public double getPotentialWin() {
        return potentialWin;
    }

    public int countValidSelections() {
        int result = 0;
        for (int i = 0; i < selections.size(); i++) {
            BettingSlipSelection selection = selections.get(i);
            if (selection.getErrorStatus() == BettingSlipSelection.STATUS_OK) {
                result++;
            }
        }
        return result;
    }

    // Error status 2 marks a suspended selection
    public boolean areAllSuspended() {
        for (BettingSlipSelection selectionModel : selections) {
            if (selectionModel.getErrorStatus() != BettingSlipSelection.ERROR_SUSPENDED) {
                return false;
            }
        }
        return true;
    }
}
