/*
 * Holds a bet's stake id and cash-out stake hash, and implements Parcelable by hand so it can
 * travel through Android parcels.
 */
package com.jaldavex.androidsportmodule.domain.cashout.model

import android.os.Parcel
import android.os.Parcelable

data class CashoutState(val stakeId: Long, val cashOutStakeHash: Int) : Parcelable {

    /**
     * Writes the long and then the int; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(stakeId)
        parcel.writeInt(cashOutStakeHash)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashoutState> {
        override fun createFromParcel(parcel: Parcel): CashoutState {
            return CashoutState(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CashoutState?> {
            return arrayOfNulls(size)
        }
    }

}
