/*
 * Converts a bet DTO into the domain PlacedBet, replacing missing numbers with 0.0, missing flags
 * with false and missing lists with empty ones. It then derives the bet kind from the raw
 * selection count and whether system info exists, and the outcome flags from the converted
 * selections. PlacedBet is parcelable through @Parcelize and keeps its selections in a mutable
 * list that sortBetSelectionsChronologically reorders in place, so indexes passed to
 * getSelectionInfo follow the latest order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetDto
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Suppress("SpellCheckingInspection", "ComplexMethod")
fun PlacedBetDto.toDomain(): PlacedBet {

    // Stays mutable even when the DTO has no selections, because sorting later reorders this list
    // in place.
    val betSelectionsConverted = betSelections?.map { it.toDomain() }?.toMutableList() ?: ArrayList()

    val initialAmount = initialAmount ?: 0.0
    val amount = amount ?: 0.0
    val identifier = identifier
    val date = date
    val odds = odds ?: 0.0
    val reference = reference
    val isAvailableForCashOut = isAvailableForCashOut ?: false
    // The presence of endedBetInfo alone marks the bet as ended.
    val hasEndedBetInfo = endedBetInfo != null
    val winnings = endedBetInfo?.winnings ?: 0.0
    val totalWinnings = endedBetInfo?.totalWinnings ?: 0.0
    val totalPotentialEarn = ongoingBetInfo?.totalPossibleWinnings ?: 0.0
    val potentialEarn = ongoingBetInfo?.possibleWinnings ?: 0.0

    // Empty both when the cash-out info or its inner list is missing.
    val performedCashOutsInfoList = performedCashOutsInfo?.let {
        it.performedCashOutInfoList?.map { p -> p.toDomain() } ?: emptyList()
    } ?: emptyList()

    val cashedOutStakeAmount = performedCashOutsInfo?.cashOutStakeSummary?.cashedOutStakeAmount ?: 0.0
    val isAnyCashOutDone = performedCashOutsInfo?.cashOutStakeSummary?.isAnyCashOutDone ?: false
    val isBetTotallyCashedOut = performedCashOutsInfo?.cashOutStakeSummary?.isBetTotallyCashedOut ?: false
    val isBoosted = isMultipleBoostApplied ?: false
    val multipleBoostAmount = multipleBoostInfo?.amount ?: 0.0
    val multipleBoostPercent = multipleBoostInfo?.percent ?: 0.0

    val systemBetInfo = systemBetInfo?.toDomain()

    // Null selections count as 0, so one selection without system info is single and more than one
    // splits by system info; one selection with system info matches none of the three.
    val isSingle = betSelections?.count() == 1 && systemBetInfo == null
    val isMultiple = betSelections?.count() ?: 0 > 1 && systemBetInfo == null
    val isSystem = betSelections?.count() ?: 0 > 1 && systemBetInfo != null
    val isWin = betSelectionsConverted.any { it.isWin }
    // True only with at least one win and every selection won or cancelled; e.g. [win, cancel]
    // gives true, while [win, lose] gives false with isLose true.
    val isPartWin = isWin && betSelectionsConverted.all { it.isWin || it.isCancel }
    val isLose = betSelectionsConverted.any { it.isLose }
    // all() is true on an empty list, so a bet with no selections counts as canceled.
    val isCanceled = betSelectionsConverted.all { it.isCancel }
    val isLive =
        betSelectionsConverted.isNotEmpty() && betSelectionsConverted.any { it.isLive }
    val isFreeBet = isFreebet ?: false
    val freebetBoosted = hasBoost ?: false

    // Arguments are positional and many neighbours share Double or Boolean types, so a swap
    // against PlacedBet's parameter order still compiles.
    return PlacedBet(
        betSelectionsConverted, initialAmount, amount, identifier, date, odds, reference,
        isAvailableForCashOut, hasEndedBetInfo, winnings, totalWinnings, totalPotentialEarn,
        potentialEarn, performedCashOutsInfoList, cashedOutStakeAmount, isAnyCashOutDone,
        isBetTotallyCashedOut, isBoosted, multipleBoostAmount, multipleBoostPercent
        , systemBetInfo, isSingle, isMultiple, isSystem, isWin, isPartWin, isLose, isCanceled,
        isLive, isFreeBet, freebetBoosted
    )

}

/**
 * A bet of the user, ongoing or settled, with its selections. The ended amounts are 0 while the bet
 * runs, the ongoing ones once it is settled.
 */
@Parcelize
data class PlacedBet(
    val betSelections: MutableList<PlacedBetSelection>,
    val initialAmount: Double,
    val amount: Double,
    val identifier: String?,
    val date: Date?,
    val odds: Double,
    val reference: String?,
    val isAvailableForCashOut: Boolean,
    val isEnded: Boolean,
    val endWinnings: Double,
    val endTotalWinnings: Double,
    val ongoingTotalPossibleWinnings: Double,
    val ongoingPossibleWinnings: Double,
    val performedCashOuts: List<PerformedCashOutInfo>,
    val performedCashOutStakeAmount: Double,
    val isAnyCashoutDone: Boolean,
    val isBetTotallyCashedOut: Boolean,
    val isMultiplusApplied: Boolean,
    val multiplusAmount: Double,
    val multiplusPercent: Double,
    val systemBetInfo: SystemBetInfo?,
    val isSingle: Boolean,
    val isMultiple: Boolean,
    val isSystem: Boolean,
    val isWin: Boolean,
    val isPartWin: Boolean,
    val isLose: Boolean,
    val isCanceled: Boolean,
    val isLive: Boolean,
    val isFreebet: Boolean,
    val isFreebetBoosted: Boolean
) : Parcelable {

    /**
     * The index must be within betSelections, else the list throws; it follows the current order.
     */
    fun getSelectionInfo(index: Int): SelectionInfo = betSelections[index].selectionInfo

    /**
     * Earliest event first; selections without an event date go last.
     */
    fun sortBetSelectionsChronologically() {
        // Sorts in place with a stable sort, so selections sharing an event date keep their
        // relative order.
        betSelections.sortWith(compareBy(nullsLast()) { it.selectionInfo.eventDate })
    }
}
