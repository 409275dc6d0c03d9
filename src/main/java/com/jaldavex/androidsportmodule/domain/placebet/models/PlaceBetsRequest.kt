package com.jaldavex.androidsportmodule.domain.placebet.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** One bet to place: its selections, the stake (amount) and, for a system bet, the system. */
@Parcelize
data class PlaceBetsRequest(
    val betSelections: List<PlaceBetsSelection>,
    val systemBetInfo: SystemBetInfo?,
    val amount: Double,
    val reference: String?,
    val multipleBoostId: Long?,
    val isFreebet: Boolean
) : Parcelable
