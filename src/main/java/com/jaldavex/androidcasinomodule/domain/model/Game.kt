/*
 * Holds one game's data and lets Android pass it between components as a Parcelable. The parcel
 * constructor and writeToParcel must handle the fields in the same order, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.jaldavex.androidcasinomodule.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Game (
    var id                   : Int,
    var name                 : String,
    var code                 : String,
    var rating               : Int,
    var isPlayForFunAvailable: Boolean
) : Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them, and the boolean comes back
     * from the int 1 or 0. A null name or code makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(rating)
        parcel.writeInt(if (isPlayForFunAvailable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Game> {
        override fun createFromParcel(parcel: Parcel)   : Game    = Game(parcel)
        override fun newArray(size: Int)    : Array<Game?>        = arrayOfNulls(size)
    }
}
