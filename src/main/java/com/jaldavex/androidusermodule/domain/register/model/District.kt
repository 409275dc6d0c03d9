/*
 * Holds a district as an id, name and code, and writes it into an Android Parcel and reads it back
 * so it can pass between components.
 */
package com.jaldavex.androidusermodule.domain.register.model

import android.os.Parcel
import android.os.Parcelable

data class District(
    val id: Long,
    val name: String,
    val code: String,
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly (id, name, code), so change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District = District(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<District?> = arrayOfNulls(size)
    }
}
