package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.os.Parcel
import android.os.Parcelable

/**
 * The recap as the recap dialog shows it; it travels in the dialog's arguments.
 */
data class UiBettingSlipRecap(
    val odds: Double,
    val stake: Double,
    val potentialWinnings: Double,
    val isFreeBetApplied: Boolean,
    val unifiedBet: UiBettingSlipRecapBet
) : Parcelable {

    /**
     * createFromParcel reads the fields back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(odds)
        parcel.writeDouble(stake)
        parcel.writeDouble(potentialWinnings)
        parcel.writeInt(if (isFreeBetApplied) 1 else 0)
        parcel.writeParcelable(unifiedBet, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiBettingSlipRecap> = RecapParcelCreator()
    }

    class RecapParcelCreator : Parcelable.Creator<UiBettingSlipRecap> {
        override fun createFromParcel(parcel: Parcel): UiBettingSlipRecap {
            return UiBettingSlipRecap(
                odds = parcel.readDouble(),
                stake = parcel.readDouble(),
                potentialWinnings = parcel.readDouble(),
                isFreeBetApplied = parcel.readInt() == 1,
                unifiedBet = parcel.readParcelable(UiBettingSlipRecapBet::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<UiBettingSlipRecap?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * One kind of recap per bet type: single, singles, multiple or system.
 */
abstract class UiBettingSlipRecapBet : Parcelable
