/*
 * Holds the one bet a details view shows, either a placed bet or a cashout, and answers
 * per-selection questions (ended, live, scoreboard) from whichever is set, checking the placed bet
 * first. Each update method sets one source, clears the other and compares the new bet's id with
 * the previous one to return an animation code. buildSelectionItems turns the current source into
 * UnifiedBetSelection rows. getSelectionType combines the live checks with the row view's
 * scoreboard flag to pick a row type.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility;

import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBetDetails;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetSelection;
import com.jaldavex.androidsportmodule.domain.mybets.model.SelectionInfo;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetDetailItemView;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.UnifiedBetSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class BetState {
    /**
     * Id of the bet from the last update, kept as a String for both kinds; cashout ids go through
     * Long.toString so both update methods can compare with Objects.equals, which also accepts the
     * initial null.
     */
    private String lastBetId;
    /**
     * Off by default; while false, both update methods return their non-animating code even when
     * the bet changes.
     */
    private boolean animate = false;
    private Cashout cashout = null;
    private PlacedBet placedBet = null;


    @Inject
    public BetState() {
    }

    /**
     * The size checks make an out-of-range pos return false instead of throwing; for example,
     * three selections and pos 3 give false.
     */
    public boolean isSelectionEnded(int pos) {
        if (placedBet != null && placedBet.getBetSelections().size() > pos) {
            return placedBet.getBetSelections().get(pos).isEnded();
        } else if (cashout != null && cashout.getCashOutBet().getDetails().size() > pos) {
            return cashout.getCashOutBet().getDetails().get(pos).isEnded();
        } else {
            return false;
        }
    }

    /**
     * A set placed bet always decides here, through getSelectionInfo with no size check of its
     * own, and a null SelectionInfo counts as not ended; only the cashout path checks the size.
     */
    public boolean isEventEnded2(int pos) {
        if (placedBet != null) {
            SelectionInfo selectionInfo = placedBet.getSelectionInfo(pos);
            return selectionInfo != null && selectionInfo.isEventEnded();
        } else if (cashout != null && cashout.getCashOutBet().getDetails().size() > pos) {
            return cashout.getCashOutBet().getDetails().get(pos).isEventEnded();
        } else {
            return false;
        }
    }

    /**
     * getSelectionType uses this to guard hasScoreboard, which indexes without checking the size.
     */
    private boolean hasSelection(int pos) {
        return (placedBet != null && (placedBet.getBetSelections().size() > pos)) || (cashout != null && (cashout.getCashOutBet().getDetails().size() > pos));
    }

    public boolean isEnded2() {
        if (placedBet != null) {
            return placedBet.isEnded();
        } else if (cashout != null) {
            return cashout.isEnded();
        } else {
            return false;
        }
    }

    public boolean hasCashout() {
        return cashout != null;
    }

    /**
     * Same lookup rules as isEventEnded2: a set placed bet answers through getSelectionInfo, the
     * cashout only within bounds.
     */
    public boolean isEventLive2(int pos) {
        if (placedBet != null) {
            SelectionInfo selectionInfo = placedBet.getSelectionInfo(pos);
            return selectionInfo != null && selectionInfo.isEventLive();
        } else if (cashout != null && cashout.getCashOutBet().getDetails().size() > pos) {
            return cashout.getCashOutBet().getDetails().get(pos).isEventLive();
        } else {
            return false;
        }
    }

    public boolean isAnimate() {
        return animate;
    }

    /**
     * Indexes directly, so pos must already have passed hasSelection or the list lookup throws.
     */
    private boolean hasScoreboard(int pos) {
        if ((placedBet != null && placedBet.getBetSelections().get(pos).hasScoreboard())
                || (cashout != null && cashout.getCashOutBet().getDetails().get(pos).hasScoreboard())) {
            return true;
        }
        return false;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public Cashout getCashout() {
        return cashout;
    }

    public PlacedBet getPlacedBet() {
        return placedBet;
    }

    // Returns 0 when another bet is shown and animation is enabled, otherwise 2.
    public int updateCashout(Cashout cashout) {
        // The placed bet is cleared so every query reads the cashout from now on.
        this.placedBet = null;
        this.cashout = cashout;

        String currId = Long.toString(cashout.getCashOutBet().getCashoutBetId());

        // Example: lastBetId "12" and cashout id 12 give 2; id 13 gives 0 when animate is true and
        // 2 when it is false.
        int result = Objects.equals(lastBetId, currId) ? 2 : (animate ? 0 : 2);
        lastBetId = currId;
        return result;
    }

    // Returns 0 when another bet is shown and animation is enabled, otherwise -1.
    public int updatePlacedBet(PlacedBet placedBet) {
        this.placedBet = placedBet;
        this.cashout = null;

        // Same comparison as updateCashout, with -1 instead of 2 as the non-animating code; the id
        // is recorded afterwards, so the next update compares against this bet.
        int result = Objects.equals(lastBetId, placedBet.getIdentifier()) ? -1 : (animate ? 0 : -1);
        lastBetId = placedBet.getIdentifier();
        return result;
    }

    /**
     * Empty when no bet is set; the multiplus flag is read once from the whole bet and passed to
     * every row.
     */
    public List<UnifiedBetSelection> buildSelectionItems() {
        List<UnifiedBetSelection> selectionItems = new ArrayList<>();
        if (placedBet != null) {
            // Iterates a copy of the selection list rather than the bet's own list.
            List<PlacedBetSelection> selections = new ArrayList<>(placedBet.getBetSelections());
            for (PlacedBetSelection selection : selections) {
                selectionItems.add(UnifiedBetSelection.fromPlacedSelection(
                        selection, placedBet.isMultiplusApplied()));
            }
        } else if (cashout != null) {
            List<CashoutBetDetails> details = new ArrayList<>(cashout.getCashOutBet().getDetails());
            for (CashoutBetDetails detail : details) {
                selectionItems.add(UnifiedBetSelection.fromCashoutDetails(
                        detail, cashout.getCashOutBet().isMultiplusApplied()));
            }
        }
        return selectionItems;
    }

    // Row type of a selection: 3, 6 or 7 while live, 4 or 5 otherwise, -1 without selection.
    public int getSelectionType(MultipleBetDetailItemView bet, int pos) {
        boolean hasSelection = (hasSelection(pos));
        if (hasSelection) {
            // Live means the event is live and neither this selection nor the whole bet has ended.
            boolean isLive = isEventLive2(pos) && !isSelectionEnded(pos) && !isEnded2();
            if (isLive) {
                // Example: a live selection with its own scoreboard gives 3; without one, 7 if the
                // row view has a scoreboard, else 6.
                return hasScoreboard(pos)
                        ? 3
                        : (bet.hasScoreboard() ? 7 : 6);
            } else {
                // Rows that are not live ignore the selection's own scoreboard and use only the
                // row view's flag.
                return bet.hasScoreboard() ? 5 : 4;
            }
        }
        return -1;
    }

    // The names the details view reads these states under.
    public boolean isEventLive(int pos) {
        return isEventLive2(pos);
    }

    public boolean isEventEnded(int pos) {
        return isEventEnded2(pos);
    }

    public boolean isEnded() {
        return isEnded2();
    }
}
