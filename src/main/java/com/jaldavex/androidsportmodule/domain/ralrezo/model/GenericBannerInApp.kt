/*
 * Holds the banner template's action and reward texts and an optional mission id. It implements
 * Parcelable by hand: writeToParcel writes four strings in a fixed order, and Creator reads them
 * back in that same order.
 */
package com.jaldavex.androidsportmodule.domain.ralrezo.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.Template

data class GenericBannerInApp(
        override val name: String,
        val concreteMissionId: String?,
        val action: String,
        val reward: String) : Template, Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            // The mission id may be null; it is written as-is and read back without a null
            // assertion.
            writeString(concreteMissionId)
            writeString(action)
            writeString(reward)
        }
    }

    class Creator : Parcelable.Creator<GenericBannerInApp> {
        override fun createFromParcel(parcel: Parcel): GenericBannerInApp {
            return parcel.run {
                // The read order must match writeToParcel. The !! throws a NullPointerException if
                // a required field reads back as null.
                GenericBannerInApp(
                        readString()!!,
                        readString(),
                        readString()!!,
                        readString()!!)
            }
        }

        override fun newArray(size: Int): Array<GenericBannerInApp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericBannerInApp> = GenericBannerInApp.Creator()
    }
}
