/*
 * Holds a system bet's code, reference and name as a Parcelable value, mapped from
 * SystemBetInfoDto with each null field replaced by an empty string. Writing and reading both use
 * the same three-string order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.SystemBetInfoDto

data class SystemBetInfo(
    val systemCode: String,
    val reference: String,
    val name: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(systemCode)
        parcel.writeString(reference)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SystemBetInfo> {
        /**
         * The !! reads hold for parcels written by writeToParcel, because all three properties are
         * non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): SystemBetInfo =
            SystemBetInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<SystemBetInfo?> = arrayOfNulls(size)
    }
}

fun SystemBetInfoDto.toDomain(): SystemBetInfo {
    return SystemBetInfo(
        systemCode = systemCode.orEmpty(),
        reference = reference.orEmpty(),
        name = name.orEmpty(),
    )
}
