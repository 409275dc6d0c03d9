/*
 * Parcelable form of the reality-check legal settings, with every field optional. Its parcel code
 * is written by hand: each nullable number or boolean goes out as a presence flag followed by its
 * value, and the Parcel constructor reads them back in the same order. toRealityCheckType maps the
 * raw type code onto the enum.
 */
package com.jaldavex.androidusermodule.domain.realitycheck.api

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckType

data class RealityCheckLegalSettingDto(val isEnabled: Boolean? = null,
                                       val showPopup: Boolean? = null,
                                       val realityCheckType: Int? = null,
                                       val cooldownTime: Long? = null,
                                       var lastLoginDate: String? = null) : Parcelable {
    /**
     * Field order here must match writeToParcel exactly; a mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.run {
                // Flag 0 means the field was null; any other flag means a value follows, and for
                // booleans a nonzero int is true.
                when(readInt()){
                    0 -> null
                    else -> readInt() != 0
                }
            },
            parcel.run {
                when(readInt()){
                    0 -> null
                    else -> readInt() != 0
                }
            },
            parcel.run {
                when(readInt()){
                    0 -> null
                    else -> readInt()
                }
            },
            parcel.run {
                when(readInt()){
                    0 -> null
                    else -> readLong()
                }
            },
            parcel.readString()
    ) {
    }

    /**
     * Example: isEnabled=true, showPopup=null, realityCheckType=2, cooldownTime=20 writes ints 1,1
     * then 0 then 1,2, then int 1 and long 20, then the string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        isEnabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        showPopup?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        realityCheckType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        cooldownTime?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // writeString accepts null and readString then returns null, so no flag is needed.
        parcel.writeString(lastLoginDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null or unknown code falls back to FORCED.
     */
    fun toRealityCheckType(): RealityCheckType{
        return RealityCheckType.values().find { realityCheckType == it.value } ?: return RealityCheckType.FORCED
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RealityCheckLegalSettingDto> {
        override fun createFromParcel(parcel: Parcel): RealityCheckLegalSettingDto {
            return RealityCheckLegalSettingDto(parcel)
        }

        override fun newArray(size: Int): Array<RealityCheckLegalSettingDto?> {
            return arrayOfNulls(size)
        }
    }
}
