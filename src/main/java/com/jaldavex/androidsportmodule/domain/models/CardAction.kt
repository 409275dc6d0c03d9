/*
 * Holds a card's colour, minute and player name, with Parcelable support that stores the nullable
 * colour behind a presence flag.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CardAction @JvmOverloads constructor(
  var cardColor: CardColor? = null,
  var actionMinute: Int = 0,
  var playerName: String? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading 1 or 0 marks whether a colour name follows, and createFromParcel reads this flag
    // before the name.
    if (cardColor != null) {
      dest.writeInt(1)
      dest.writeString(cardColor!!.name)
    } else {
      dest.writeInt(0)
    }
    dest.writeInt(actionMinute)
    dest.writeString(playerName)
  }

  enum class CardColor(val value: String) {
    /**
     * Moshi maps the JSON values "Y" and "R" to these constants.
     */
    @Json(name = "Y")
    YELLOW("Y"),
    @Json(name = "R")
    RED("R")
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CardAction> = object : Parcelable.Creator<CardAction> {
      override fun createFromParcel(parcel: Parcel) = CardAction(
        if (parcel.readInt() != 0) CardColor.valueOf(parcel.readString()!!) else null,
        parcel.readInt(),
        parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<CardAction?>(size)
    }
  }
}
