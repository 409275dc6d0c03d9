/*
 * Carries a placed bet's scoreboard with its refresh delay, ended flag and live id, and parcels it
 * by hand. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.models.Scoreboard

data class PlacedBetScoreboard(
    val refreshDelay: Long,
    val isEnded: Boolean,
    val scoreboard: Scoreboard,
    val liveId: Long
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Reads in the exact order writeToParcel writes; the Boolean comes back from a 1/0 Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readParcelable<Scoreboard>(PlacedBetScoreboard::class.java.classLoader)!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(refreshDelay)
        parcel.writeInt(if (isEnded) 1 else 0)
        parcel.writeParcelable(scoreboard, flags)
        parcel.writeLong(liveId)
    }


    companion object CREATOR : Parcelable.Creator<PlacedBetScoreboard> {

        override fun createFromParcel(parcel: Parcel) = PlacedBetScoreboard(parcel)

        override fun newArray(size: Int): Array<PlacedBetScoreboard?> = arrayOfNulls(size)
    }
}
