/*
 * Holds two contestant score strings and two game-point values, which are written to a Parcel and
 * read back in the same field order.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable

data class GameScore(
  var contestant1: String? = null,
  var contestant2: String? = null,
  var gamePointMention: Int = 0,
  var gamePoints: Int = 0
) : Parcelable {
  override fun describeContents() = 0
  /**
   * The order is contestant1, contestant2, gamePointMention, gamePoints, and createFromParcel must
   * read them in exactly this order or the values shift between fields.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(contestant1)
    dest.writeString(contestant2)
    dest.writeInt(gamePointMention)
    dest.writeInt(gamePoints)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GameScore> = object : Parcelable.Creator<GameScore> {
      override fun createFromParcel(parcel: Parcel) = GameScore(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
      )

      override fun newArray(size: Int) = arrayOfNulls<GameScore?>(size)
    }
  }
}
