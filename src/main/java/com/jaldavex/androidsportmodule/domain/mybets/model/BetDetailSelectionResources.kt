/*
 * Carries a bet's selection details between Android components by flattening them into a Parcel. A
 * Parcel stores values without names, so writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order. If one side is reordered and the other is not, every later
 * value is read into the wrong field.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import android.os.Parcel
import android.os.Parcelable

import com.jaldavex.androidsportmodule.domain.models.Sport

/**
 * Bet's details selection data
 */
class BetDetailSelectionResources(
    val selectionId: Long,
    val selectionLabel: String,
    val marketLabel: String,
    val eventLabel: String,
    val competitionLabel: String,
    val sport: Sport,
    val eventId: Long,
    val liveEventId: Long
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the eight fields in constructor order, with Sport nested through its own Parcelable
     * implementation.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(selectionId)
        dest.writeString(selectionLabel)
        dest.writeString(marketLabel)
        dest.writeString(eventLabel)
        dest.writeString(competitionLabel)
        dest.writeParcelable(sport, flags)
        dest.writeLong(eventId)
        dest.writeLong(liveEventId)
    }

    companion object CREATOR : Parcelable.Creator<BetDetailSelectionResources> {
        override fun createFromParcel(parcel: Parcel): BetDetailSelectionResources {
            // Reads the fields back in the order writeToParcel wrote them, and uses this class's
            // class loader to resolve the Sport parcelable.
            return BetDetailSelectionResources(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(BetDetailSelectionResources::class.java.classLoader),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BetDetailSelectionResources?> {
            return arrayOfNulls(size)
        }
    }
}
