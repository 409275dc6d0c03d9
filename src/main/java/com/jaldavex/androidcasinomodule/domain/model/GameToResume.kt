/*
 * Pairs an id and an amount with an optional game and parcels them. A 1 or 0 flag goes before the
 * game so the reader knows whether game fields follow.
 */
package com.jaldavex.androidcasinomodule.domain.model

import android.os.Parcel
import android.os.Parcelable

class GameToResume (val id: Int, val amount: Double, var game: Game? = null) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readDouble()) {
        // The flag written by writeToParcel decides whether a nested game is read. A flag of 0
        // leaves game null.
        if (parcel.readInt() != 0) game = Game(parcel)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(amount)
        val game = game
        if (game != null) { parcel.writeInt(1); game.writeToParcel(parcel, 0) }
        else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<GameToResume> {
        override fun createFromParcel(parcel: Parcel): GameToResume = GameToResume(parcel)
        override fun newArray(size: Int): Array<GameToResume?> = arrayOfNulls(size)
    }
}
