/*
 * Domain model for a winning selection, holding its labels, sport and ids, and Parcelable so it
 * can be put into a Parcel, such as an Intent extra or Bundle.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WinningSelectionResources(
    val selectionId: Long,
    val selectionLabel: String,
    val marketLabel: String,
    val eventLabel: String,
    val competitionLabel: String,
    val sport: Sport,
    val eventId: Long
) : Parcelable
