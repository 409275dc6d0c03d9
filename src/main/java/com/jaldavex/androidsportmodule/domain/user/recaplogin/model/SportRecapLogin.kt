/*
 * SportRecapLogin pairs a display flag with a list of recap items and parcels both, with each item
 * written inline through RecapLoginItem's own format. The read order in CREATOR must mirror
 * writeToParcel exactly.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.model

import android.os.Parcel
import android.os.Parcelable

data class SportRecapLogin(
    var isDisplay: Boolean,
    var recapItems: List<RecapLoginItem>?
) : Parcelable {

    /**
     * The no-argument form starts hidden, with an empty, non-null item list.
     */
    constructor() : this(false, ArrayList<RecapLoginItem>())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isDisplay) 1 else 0)
        recapItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SportRecapLogin> = object :
            Parcelable.Creator<SportRecapLogin> {
            override fun newArray(size: Int): Array<SportRecapLogin?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): SportRecapLogin {
                val isDisplay = parcel.readInt() != 0
                var recapItems: ArrayList<RecapLoginItem>? = null
                // A marker of 0 leaves recapItems null. Otherwise, exactly the written count of
                // items is read, so a count of 0 gives an empty list.
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    recapItems = ArrayList<RecapLoginItem>(size)
                    while (size != 0) {
                        recapItems.add(RecapLoginItem.CREATOR.createFromParcel(parcel))
                        size--
                    }
                }

                return SportRecapLogin(isDisplay, recapItems)
            }
        }
    }
}
