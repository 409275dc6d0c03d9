package com.jaldavex.androidsportmodule.domain.placebet.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * One selection of a bet to place, with the odds the user saw. In an answer, the odds are the
 * current ones and betSelectionErrorCode tells what is wrong with it (BetSelectionErrorCodeApi).
 */
@Parcelize
data class PlaceBetsSelection(
    val identifier: String,
    val odds: Double,
    val isLive: Boolean,
    val betSelectionErrorCode: Int,
    @field:Json(name = "isMultiplus") val isEligibleForMultiplus: Boolean
) : Parcelable
