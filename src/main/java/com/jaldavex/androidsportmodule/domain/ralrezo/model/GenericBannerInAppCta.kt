/*
 * Holds the CTA banner template: the same fields as GenericBannerInApp, plus CTA text and link. It
 * implements Parcelable by hand, writing six strings in a fixed order that Creator reads back in
 * that same order. Adding or reordering a field means changing both sides identically, or later
 * fields will be read into the wrong properties.
 */
package com.jaldavex.androidsportmodule.domain.ralrezo.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.Template

data class GenericBannerInAppCta(
        override val name: String,
        val concreteMissionId: String?,
        val action: String,
        val reward: String,
        val actionCta: String,
        val actionCtaLink: String) : Template, Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            // Only the mission id is nullable; the other five strings are required on the way
            // back.
            writeString(concreteMissionId)
            writeString(action)
            writeString(reward)
            writeString(actionCta)
            writeString(actionCtaLink)
        }
    }

    class Creator : Parcelable.Creator<GenericBannerInAppCta> {
        override fun createFromParcel(parcel: Parcel): GenericBannerInAppCta {
            return parcel.run {
                // The read order matches writeToParcel. The !! throws if a non-null field reads
                // back as null.
                GenericBannerInAppCta(
                        readString()!!,
                        readString(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!)
            }
        }

        override fun newArray(size: Int): Array<GenericBannerInAppCta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericBannerInAppCta> = GenericBannerInAppCta.Creator()
    }
}
