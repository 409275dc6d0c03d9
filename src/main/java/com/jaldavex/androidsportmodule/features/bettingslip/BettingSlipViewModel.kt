/*
 * Adapts the betting slip manager's stream and snapshot for the slip screen, and decides which tab
 * to restore. getSelectionCount keeps the selections the manager reports as valid. It returns 1
 * only when at least two remain and none has a combination error, and 0 otherwise.
 */
package com.jaldavex.androidsportmodule.features.bettingslip

import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class BettingSlipViewModel @Inject constructor(
    private val bettingSlipManager: BettingSlipManager,
    private val errorChecker: BettingSlipValidator
) {

    fun clearSelections() = bettingSlipManager.clearSelectionsEnded()

    fun observeEmpty(): Single<Boolean> {
        // Looks only at the first emitted list, giving true when that list is empty and false
        // otherwise.
        return bettingSlipManager.bettingSlip.take(1).any(EmptyListPredicate)
    }

    fun observeSelectionCount(): Observable<Int> {
        // Keeps emitting, with one size for each slip update.
        return bettingSlipManager.bettingSlip.map(SizeMapper)
    }

    fun getSelectionCount(): Int {
        // 1. Filter out invalid selections
        val validSelections = ArrayList<BettingSlipSelection>()
        for (selection in bettingSlipManager.bettingSlipSnapshot) {
            if (bettingSlipManager.isSelectionStatusValid(selection)) {
                validSelections.add(selection)
            }
        }
        // 2. Check the valid selections for combination errors
        return if (isValid(validSelections)) {
            1
        } else {
            0
        }
    }

    fun hasNoValidSelections(): Boolean {
        return getSelectionCount() == 0
    }

    fun resetSelections() = bettingSlipManager.resetAllBettingSlipSelection()

    private fun isValid(selections: List<BettingSlipSelection>): Boolean {
        // Empty lists and lists with a single selection never count as a valid combination.
        if (selections.size < 2) {
            return false
        }
        // Each selection is checked against the whole valid list. For example, three selections
        // where one is not STATUS_OK give false.
        val hasError = selections.any { errorChecker.getCombinationError(it, selections) != BettingSlipSelection.STATUS_OK }
        return !hasError
    }

    private object EmptyListPredicate : Predicate<List<BettingSlipSelection>> {
        override fun test(selections: List<BettingSlipSelection>) = selections.isEmpty()
    }

    private object SizeMapper : Function<List<BettingSlipSelection>, Int> {
        override fun apply(selections: List<BettingSlipSelection>) = selections.size
    }
}
