/*
 * Records how many bets a system recap covers, and parcels that count as a UiBettingSlipRecapBet
 * subtype with the same layout as UiSinglesRecapBet.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.os.Parcel
import android.os.Parcelable

data class UiSystemRecapBet(val betCount: Int) : UiBettingSlipRecapBet() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiSystemRecapBet> = SystemRecapBetParcelCreator()
    }

    class SystemRecapBetParcelCreator : Parcelable.Creator<UiSystemRecapBet> {
        /**
         * Reads back the single Int that writeToParcel writes, so any added field must follow the
         * same order on both sides.
         */
        override fun createFromParcel(parcel: Parcel) = UiSystemRecapBet(parcel.readInt())

        override fun newArray(size: Int): Array<UiSystemRecapBet?> = arrayOfNulls(size)
    }
}
