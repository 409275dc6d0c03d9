/*
 * Describes a cash out performed on a bet and can travel in a Parcel. writeToParcel and
 * createFromParcel must agree on field order. The mapper at the end replaces missing amounts with
 * 0.0, a missing total flag with false and a missing reference with 0. The date is left nullable.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PerformedCashOutInfoDto

import java.util.Date

/**
 * Bet's detail performed cash out info
 */
data class PerformedCashOutInfo(
    val betAmountAfter: Double,
    val betAmountBefore: Double,
    val betAmountWithdrawn: Double,
    val cashOutAmount: Double,
    val date: Date?,
    val isTotalCashOut: Boolean,
    val reference: Long
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(betAmountAfter)
        dest.writeDouble(betAmountBefore)
        dest.writeDouble(betAmountWithdrawn)
        dest.writeDouble(cashOutAmount)
        // The nullable Date goes through Java serialization, which accepts null, and is cast back
        // with as Date? on read.
        dest.writeSerializable(date)
        // The flag is stored as an int, 1 for true and 0 for false. On read, any non-zero value
        // counts as true.
        dest.writeInt(if (isTotalCashOut) 1 else 0)
        dest.writeLong(reference)
    }

    companion object CREATOR : Parcelable.Creator<PerformedCashOutInfo> {
        override fun createFromParcel(parcel: Parcel): PerformedCashOutInfo {
            return PerformedCashOutInfo(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PerformedCashOutInfo?> {
            return arrayOfNulls(size)
        }
    }
}

fun PerformedCashOutInfoDto.toDomain() = PerformedCashOutInfo(
    betAmountAfter ?: 0.0,
    betAmountBefore ?: 0.0,
    betAmountWithdrawn ?: 0.0,
    cashOutAmount ?: 0.0,
    date,
    isTotalCashOut ?: false,
    reference ?: 0
)
