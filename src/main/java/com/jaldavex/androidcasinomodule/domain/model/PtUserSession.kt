/*
 * A session record that can be parcelled field by field. Unlike PtUserSessionDto, it carries a
 * username and has no nullable fields. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.jaldavex.androidcasinomodule.domain.model

import android.os.Parcel
import android.os.Parcelable

//
// une session de jeu
//

data class PtUserSession(
    val id              : Int,
    val username        : String,
    val amountPlayed    : Double,
    val amountWon       : Double,
    val totalLoss       : Double,
    val logOnDate       : String,
    val logOutDate      : String,
    val sessionDuration : String
) : Parcelable {
    /**
     * The !! assertions hold for parcels written by this class, because its String fields are
     * non-null and writeString never writes null for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        parcel.writeDouble(amountPlayed)
        parcel.writeDouble(amountWon)
        parcel.writeDouble(totalLoss)
        parcel.writeString(logOnDate)
        parcel.writeString(logOutDate)
        parcel.writeString(sessionDuration)
    }
    override fun describeContents(): Int = 0
    /**
     * CREATOR is the name Android looks up to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PtUserSession> {
        override fun createFromParcel(parcel: Parcel)   : PtUserSession      = PtUserSession(parcel)
        override fun newArray(size: Int)                : Array<PtUserSession?>  = arrayOfNulls(size)
    }
}
