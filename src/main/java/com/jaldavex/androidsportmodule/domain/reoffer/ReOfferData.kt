package com.jaldavex.androidsportmodule.domain.reoffer

import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection
import kotlinx.android.parcel.Parcelize

/**
 * The bet the server offers instead of the one placed (ReOfferManager.buildReOfferData), shown by
 * the re-offer dialog, which gets it through its arguments. The presenters fill in the rest
 * before the dialog opens.
 */
@Parcelize
data class ReOfferData(
    val type: ReOfferType,
    val stake: Double,
    val odds: Double,
    val oldOdds: Double,
    val potentialWinnings: Double,
    val nbSelection: Int,
    val isFreebet: Boolean,
    val selectionInError: PlaceBetsSelection,
    var bettingSlipSelectionInError: BettingSlipSelection? = null,
    var reOfferRequest: PlaceBetsRequest? = null,
    var oldSelection: PlaceBetsSelection? = null,
    var boostedOdds: Double? = null,
    var potentialWinningsWithBonus: Double = 0.0
) : Parcelable {

    /** The winnings the dialog shows: with the Multiplus bonus when one applies (a payout above 0). */
    val totalWinnings: Double
        get() = if (potentialWinningsWithBonus > 0) potentialWinningsWithBonus else potentialWinnings
}
