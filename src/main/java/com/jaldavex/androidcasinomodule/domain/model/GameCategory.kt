/*
 * A named group of games that can be parcelled. The games are written after their count, each
 * through Game's own parcel code, so this nested layout must stay in step with Game.
 */
package com.jaldavex.androidcasinomodule.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GameCategory(
    val id      : Int,
    val label   : String,
    val enLabel : String,
    val games   : List<Game>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Game>().also {
            // Reads the count that was written first, then rebuilds that many games in order. A
            // count of 0 gives an empty list.
            repeat(parcel.readInt()) { _ ->
                it.add(Game.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(enLabel)
        parcel.writeInt(games.count())
        games.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GameCategory> {
        override fun createFromParcel(parcel: Parcel): GameCategory = GameCategory(parcel)
        override fun newArray(size: Int): Array<GameCategory?> = arrayOfNulls(size)
    }
}
