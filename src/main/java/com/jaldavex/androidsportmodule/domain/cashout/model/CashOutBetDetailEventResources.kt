/*
 * Carries one event's display data across Android Parcel boundaries. writeToParcel writes the
 * eight fields in declaration order, and the CREATOR companion reads them back in that same order,
 * so the two must change together. The live flag travels as an int: 1 for true and 0 otherwise.
 */
package com.jaldavex.androidsportmodule.domain.cashout.model

import android.os.Parcel
import android.os.Parcelable

data class CashOutBetDetailEventResources(
    val id: Int,
    val isMatchLive: Boolean,
    val names: List<String>,
    val description: String,
    val name: String,
    val link: String,
    val linkDirect: String,
    val linkShort: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(if (isMatchLive) 1 else 0)
            writeStringList(names)
            writeString(description)
            writeString(name)
            writeString(link)
            writeString(linkDirect)
            writeString(linkShort)
        }
    }

    companion object CREATOR : Parcelable.Creator<CashOutBetDetailEventResources> {
        override fun createFromParcel(parcel: Parcel): CashOutBetDetailEventResources {
            return with(parcel) {
                // Arguments are positional, so each read must sit at the same index as its write;
                // swapping two readString calls would silently swap the links.
                CashOutBetDetailEventResources(
                    readInt(),
                    readInt() != 0,
                    createStringArrayList(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CashOutBetDetailEventResources?> {
            return arrayOfNulls(size)
        }
    }
}
