/*
 * Records how many bets a singles recap covers, and parcels that one count as a
 * UiBettingSlipRecapBet subtype.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.os.Parcel
import android.os.Parcelable

data class UiSinglesRecapBet(val betCount: Int) : UiBettingSlipRecapBet() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiSinglesRecapBet> = SinglesRecapBetParcelCreator()
    }

    class SinglesRecapBetParcelCreator : Parcelable.Creator<UiSinglesRecapBet> {
        /**
         * Rebuilds from the one Int that writeToParcel writes, so adding a field means updating
         * both methods.
         */
        override fun createFromParcel(parcel: Parcel) = UiSinglesRecapBet(parcel.readInt())

        override fun newArray(size: Int): Array<UiSinglesRecapBet?> = arrayOfNulls(size)
    }
}
