/*
 * Turns two kinds of selection data, a placed bet's selection and a cash-out bet's details, into
 * one immutable row model so the my-bets views can render either the same way. Each factory copies
 * ids, labels, odds and live state, and derives the won, cancelled and lost flags and the
 * multiplus flag. The views then read those flags through BetSelectionFlags.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBetDetails
import com.jaldavex.androidsportmodule.domain.mybets.model.EndedBetDetailInfo
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetSelection
import java.util.Date

data class UnifiedBetSelection(
    val sportId: Int,
    val eventId: Long,
    val eventDate: Date?,
    val competitionLabel: String,
    val eventLabel: String,
    val marketLabel: String,
    val selectionLabel: String,
    val isLive: Boolean,
    val odds: Double,
    val isWin: Boolean,
    val isCancel: Boolean,
    val isLose: Boolean,
    val isEnded: Boolean,
    val winningSelectionLabel: String?,
    val isMultiplusApplied: Boolean,
) : BetSelectionFlags {
  // The status flags the selection views read: won, cancelled (refunded), lost.
  override val isHighlighted get() = isWin
  override val isInteractive get() = isCancel
  override val isAvailable get() = isLose

  companion object {
    @JvmStatic
    fun fromPlacedSelection(
        selection: PlacedBetSelection,
        isMultiplusEnabled: Boolean
    ): UnifiedBetSelection {
      // The result flags come straight from the placed selection. isMultiplusApplied is true only
      // when the feature is enabled and this selection is eligible: enabled=true with
      // eligible=false gives false.
      return UnifiedBetSelection(
          sportId = selection.selectionInfo.sportId,
          eventId = selection.selectionInfo.eventId,
          eventDate = selection.selectionInfo.eventDate,
          competitionLabel = selection.selectionInfo.competitionLabel,
          eventLabel = selection.selectionInfo.eventLabel,
          marketLabel = selection.selectionInfo.marketLabel,
          selectionLabel = selection.selectionInfo.selectionLabel,
          isLive = selection.isLive,
          odds = selection.odds,
          isWin = selection.isWin,
          isCancel = selection.isCancel,
          isLose = selection.isLose,
          isEnded = selection.isEnded,
          winningSelectionLabel = selection.winningSelectionLabel,
          isMultiplusApplied = isMultiplusEnabled && selection.selectionInfo.isEligibleForMultiplus,
      )
    }

    @JvmStatic
    fun fromCashoutDetails(
        details: CashoutBetDetails,
        isMultiplusEnabled: Boolean
    ): UnifiedBetSelection {
      // The result flags are derived from endedBetDetailInfo. When it is null, the safe call
      // yields null, so all three flags are false. CANCELLED and VOID both map to isCancel.
      // winningSelectionLabel is always the empty string here, while the placed-selection path may
      // pass null.
      return UnifiedBetSelection(
          sportId = details.selectionResources.sport.id,
          eventId = details.selectionResources.eventId,
          eventDate = details.eventDate,
          competitionLabel = details.selectionResources.competitionLabel,
          eventLabel = details.selectionResources.eventLabel,
          marketLabel = details.selectionResources.marketLabel,
          selectionLabel = details.selectionResources.selectionLabel,
          isLive = details.eventResource.isMatchLive,
          odds = details.odds,
          isWin =
              details.endedBetDetailInfo?.result == EndedBetDetailInfo.BetDetailResult.WIN,
          isCancel =
              details.endedBetDetailInfo?.result == EndedBetDetailInfo.BetDetailResult.CANCELLED ||
                  details.endedBetDetailInfo?.result == EndedBetDetailInfo.BetDetailResult.VOID,
          isLose =
              details.endedBetDetailInfo?.result == EndedBetDetailInfo.BetDetailResult.LOSE,
          isEnded = details.isEnded,
          winningSelectionLabel = "",
          isMultiplusApplied = isMultiplusEnabled && details.isEligibleForMultiplus,
      )
    }
  }
}
