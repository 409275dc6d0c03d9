/*
 * Domain login token that can travel in an Android Parcel; toString returns its JSON form from a
 * Moshi adapter rather than the data class default.
 */
package com.jaldavex.androidusermodule.domain.user.login.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Moshi

data class LoginToken(
    val context: String?,
    val auth: String?
) : Parcelable {

    /**
     * Builds a fresh Moshi instance and adapter on each call.
     */
    override fun toString(): String = Moshi.Builder()
        .build()
        .adapter(LoginToken::class.java)
        .toJson(this)

    /**
     * Fields go out as context then auth; createFromParcel must read them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(context)
        parcel.writeString(auth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginToken> = object : Parcelable.Creator<LoginToken> {
            override fun createFromParcel(parcel: Parcel): LoginToken {
                return LoginToken(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LoginToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
