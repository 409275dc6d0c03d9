/*
 * Helpers for placed and cash-out bets that decide Multiplus icon visibility per selection and
 * merge bet lists.
 */
package com.jaldavex.androidsportmodule.domain.bets

import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import app.util2.mergeList

object BetsHelper {

    @JvmStatic
    fun isMultiplusIconShown(placedBet: PlacedBet, index: Int): Boolean {
        // The icon needs both the bet-level flag and eligibility of the selection at index, and
        // index must be a valid selection position.
        return placedBet.isMultiplusApplied && placedBet.betSelections[index].selectionInfo.isEligibleForMultiplus
    }

    @JvmStatic
    fun isMultiplusIconShown(cashout: CashoutBet, index: Int): Boolean {
        return cashout.isMultiplusApplied && (cashout.details[index]).isEligibleForMultiplus
    }

    @JvmStatic
    fun mergeList(oldList: List<PlacedBet>, newList: List<PlacedBet>) =
        oldList.mergeList(newList) { item1, item2 ->
            item1.identifier == item2.identifier
        }
}
