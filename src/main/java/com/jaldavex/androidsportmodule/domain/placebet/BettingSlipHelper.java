/*
 * Static helpers that turn a place-bets response and the slip's current selections into the slip's
 * next state, and mark which market selections are already on the slip. A response with no
 * successful bets becomes a SubmitBetException. When it passes, the successful bets supply stake
 * ids, and the freebet flag and odds that are copied onto the matching slip selections. The
 * marking helpers walk from sport events down to markets and selections, ask the
 * BettingSlipManager whether each selection is held, and write the answer back onto the same
 * objects. No state is kept between calls, but several methods change the objects they are given.
 */
package com.jaldavex.androidsportmodule.domain.placebet;

import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetStatus;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SelectionInError;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.UpdatedCartSelection;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.SportEvent;
import com.jaldavex.androidsportmodule.domain.placebet.models.BettingSlipSuccessSelectionModel;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponse;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection;
import com.jaldavex.androidsportmodule.features.bettingslip.SubmitBetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class BettingSlipHelper {

    /**
     * Works as a pass-or-throw gate: it returns the same summary unchanged when it has any
     * success, so it can sit in a chain of steps. Otherwise it throws with both the summary and
     * the submitted selections.
     */
    public static PlaceBetsResponseSummary checkBettingSlipApiResponse(PlaceBetsResponseSummary placeBetsResponseSummary, List<BettingSlipSelection> bettingSlipSelections)
            throws SubmitBetException {
        if (!placeBetsResponseSummary.hasSuccess()) {
            throw new SubmitBetException(placeBetsResponseSummary, bettingSlipSelections);
        } else {
            return placeBetsResponseSummary;
        }
    }

    /**
     * Gives one stake id per successful response, in response order, and an empty list when the
     * success list is empty.
     */
    public static List<Long> getBetIds(PlaceBetsResponseSummary placeBetsResponseSummary) {
        List<Long> betIds = new ArrayList<>();
        for (PlaceBetsResponse placeBetsResponse : placeBetsResponseSummary.getSuccess()) {
            betIds.add(placeBetsResponse.getStakeId());
        }
        return betIds;
    }

    /**
     * Returns a new list holding only the ENDED selections, in input order, and leaves the input
     * list unchanged.
     */
    public static List<BettingSlipSelection> getBettingSlipSelectionsEnded(List<BettingSlipSelection> betSelections) {
        final List<BettingSlipSelection> bettingSlipSelectionsEnded = new ArrayList<>();
        for (BettingSlipSelection betSelection : betSelections) {
            if (betSelection.getStatus() == BetStatus.ENDED) {
                bettingSlipSelectionsEnded.add(betSelection);
            }
        }
        return bettingSlipSelectionsEnded;
    }

    /**
     * Keeps only the slip selections whose identifier appears in a successful bet, and overwrites
     * their freebet flag and odds in place. If one identifier appears in several successful bets,
     * the last one read wins because put replaces the earlier entry. Example: success holds a
     * freebet with selections x and y, and the slip holds x and z, so the result is just x, now
     * flagged freebet and carrying the response odds for x.
     */
    public static List<BettingSlipSelection> getBettingSlipSelectionsOnSuccess(PlaceBetsResponseSummary placeBetsResponseSummary, List<BettingSlipSelection> currentBettingSlipSelections) {
        Map<String, BettingSlipSuccessSelectionModel> betSelectionsMap = new HashMap<>();
        for (PlaceBetsResponse bet : placeBetsResponseSummary.getSuccess()) {
            for (PlaceBetsSelection placeBetsSelection : bet.getBetSelections()) {
                betSelectionsMap.put(placeBetsSelection.getIdentifier(), new BettingSlipSuccessSelectionModel(bet.isFreebet(), placeBetsSelection.getOdds()));
            }
        }

        List<BettingSlipSelection> bettingSlipSelectionsFilter = new ArrayList<>();
        for (BettingSlipSelection betSelection : currentBettingSlipSelections) {
            String selectionIdentifier =  betSelection.getSelection().getIdentifier();
            if (betSelectionsMap.containsKey(selectionIdentifier)) {
                betSelection.setIsFreebet(betSelectionsMap.get(selectionIdentifier).getHasFreebet());
                betSelection.getSelection().setOdds(betSelectionsMap.get(selectionIdentifier).getOdds());
                bettingSlipSelectionsFilter.add(betSelection);
            }
        }
        return bettingSlipSelectionsFilter;
    }

    /**
     * Returns true at the first error entry sharing the selection's id, and false for a null
     * selection or a null or empty list.
     */
    private static boolean hasError(BettingSlipSelection betSelection, List<SelectionInError> selectionInErrors) {
        if (betSelection != null && selectionInErrors != null && !selectionInErrors.isEmpty()) {
            for (SelectionInError selectionInError : selectionInErrors) {
                if(betSelection.getSelection().getId() == selectionInError.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Exposes the private error check unchanged.
     */
    public static boolean hasErrorTest(BettingSlipSelection betSelection, List<SelectionInError> selectionInErrors) {
        return hasError(betSelection, selectionInErrors);
    }

    /**
     * Uses the same id match as hasError, run against the updated cart entries.
     */
    private static boolean isLiveInUpdatedCart(BettingSlipSelection betSelection, List<UpdatedCartSelection> updatedCartSelections) {
        if (betSelection != null && updatedCartSelections != null && !updatedCartSelections.isEmpty()) {
            for(UpdatedCartSelection updatedCartSelection : updatedCartSelections) {
                if(betSelection.getSelection().getId() == updatedCartSelection.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isLiveInUpdatedCartTest(BettingSlipSelection betSelection, List<UpdatedCartSelection> updatedCartSelections) {
        return isLiveInUpdatedCart(betSelection, updatedCartSelections);
    }

    /**
     * Sets every selection's flag to whether the manager holds it, so selections no longer on the
     * slip are cleared as well as held ones set. A market with null selections is returned
     * untouched.
     */
    public static Market markSelectedMarket(BettingSlipManager bettingSlipManager, Market market) {
        if (market.getSelections() != null) {
            for (MarketSelection selection : market.getSelections()) {
                selection.setIsSelected(bettingSlipManager.hasSelection(selection));
            }
        }
        return market;
    }

    private static List<Market> markSelectedMarkets(BettingSlipManager bettingSlipManager, List<Market> markets) {
        if (markets != null) {
            // blockingGet waits for the whole list, so the call stays synchronous and returns a
            // new list of the same Market objects, now marked.
            return Observable.fromIterable(markets).map(it -> markSelectedMarket(bettingSlipManager, it)).toList().blockingGet();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Replaces each event's markets with the marked list, so an event whose markets were null ends
     * up with an empty list; a null sportEvents argument throws NullPointerException.
     */
    public static List<SportEvent> markSelectedSportEvent(BettingSlipManager bettingSlipManager, List<SportEvent> sportEvents) {
        for (SportEvent sportEvent : sportEvents) {
            sportEvent.setMarkets(markSelectedMarkets(bettingSlipManager, sportEvent.getMarkets()));
        }
        return sportEvents;
    }

}
