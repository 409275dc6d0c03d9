/*
 * Holds a profession's id and name, and writes them into an Android Parcel and reads them back in
 * the same order.
 */
package com.jaldavex.androidusermodule.domain.register.model

import android.os.Parcel
import android.os.Parcelable

data class Profession(
    val id: Long,
    val name: String,
) : Parcelable {

    /**
     * Writes id then name, and createFromParcel reads them in that order, so both must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Profession> {
        override fun createFromParcel(parcel: Parcel): Profession = Profession(
            parcel.readLong(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Profession?> = arrayOfNulls(size)
    }
}
