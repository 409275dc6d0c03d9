/*
 * Holds an id and five feature flags and is passed between Android components as a Parcelable,
 * with each Boolean written as the Int 1 or 0.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable

data class BetRadarInfo(
  val id: Int,
  val eligibleToDisplayBetradarComments: Boolean,
  val hasAnimatedScoreboard: Boolean,
  val hasCommentsWidget: Boolean,
  val hasLineUpWidget: Boolean,
  val hasStatsWidget: Boolean
) :
  Parcelable, java.io.Serializable {
  override fun describeContents() = 0
  /**
   * The write order here must match the read order in createFromParcel, because a Parcel is read
   * back by position.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeInt(if (eligibleToDisplayBetradarComments) 1 else 0)
    dest.writeInt(if (hasAnimatedScoreboard) 1 else 0)
    dest.writeInt(if (hasCommentsWidget) 1 else 0)
    dest.writeInt(if (hasLineUpWidget) 1 else 0)
    dest.writeInt(if (hasStatsWidget) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BetRadarInfo> = object : Parcelable.Creator<BetRadarInfo> {
      // Any non-zero Int reads back as true, so 1 becomes true and 0 becomes false.
      override fun createFromParcel(parcel: Parcel) = BetRadarInfo(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )

      override fun newArray(size: Int) = arrayOfNulls<BetRadarInfo?>(size)
    }
  }
}
