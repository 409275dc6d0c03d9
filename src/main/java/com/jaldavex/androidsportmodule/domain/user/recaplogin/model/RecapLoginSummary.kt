/*
 * RecapLoginSummary holds two winnings totals and is parcelled as exactly two doubles, total
 * winnings first and non-sport winnings second. Neither value can be null, so no presence markers
 * are written.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.model

import android.os.Parcel
import android.os.Parcelable

class RecapLoginSummary(
    val totalWinningsAmount: Double,
    val totalNonSportWinningsAmount: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalWinningsAmount)
        parcel.writeDouble(totalNonSportWinningsAmount)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecapLoginSummary> = object :
            Parcelable.Creator<RecapLoginSummary> {
            override fun newArray(size: Int): Array<RecapLoginSummary?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): RecapLoginSummary {
                // Kotlin evaluates arguments left to right, so the first double read becomes
                // totalWinningsAmount, which matches the order used in writeToParcel.
                return RecapLoginSummary(parcel.readDouble(), parcel.readDouble())
            }
        }
    }
}
