/*
 * Describes one bet in the slip recap by its sport id and by its event, competition, market and
 * selection names, and is parcelled as a UiBettingSlipRecapBet subtype. writeToParcel and
 * SingleRecapBetParcelCreator share one field order.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.os.Parcel
import android.os.Parcelable

data class UiSingleRecapBet(
    val sportId: Int,
    val eventName: String,
    val competitionName: String,
    val marketName: String,
    val selectionName: String
) : UiBettingSlipRecapBet() {

    /**
     * Fields go out as an Int, then four Strings, in constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeString(eventName)
        parcel.writeString(competitionName)
        parcel.writeString(marketName)
        parcel.writeString(selectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiSingleRecapBet> = SingleRecapBetParcelCreator()
    }

    class SingleRecapBetParcelCreator : Parcelable.Creator<UiSingleRecapBet> {
        override fun createFromParcel(parcel: Parcel): UiSingleRecapBet {
            // The arguments are positional, so they depend on the write order, and each !! throws
            // if a string reads back as null.
            return UiSingleRecapBet(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UiSingleRecapBet?> {
            return arrayOfNulls(size)
        }
    }
}
