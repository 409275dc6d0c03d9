/*
 * Parcelable holder of winnings, losses and the last movement id. writeToParcel writes the two
 * doubles and then the long, and the Parcel constructor reads them back in that same order. All
 * three fields are non-null, so no presence flags are written.
 */
package com.jaldavex.androidusermodule.domain.realitycheck.api

import android.os.Parcel
import android.os.Parcelable

data class RealityCheckTransactionsDto(
    val winnings: Double,
    val losses: Double,
    val lastMvtId:Long)
    :Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(winnings)
        parcel.writeDouble(losses)
        parcel.writeLong(lastMvtId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealityCheckTransactionsDto> {
        override fun createFromParcel(parcel: Parcel): RealityCheckTransactionsDto {
            return RealityCheckTransactionsDto(parcel)
        }

        override fun newArray(size: Int): Array<RealityCheckTransactionsDto?> {
            return arrayOfNulls(size)
        }
    }
}
