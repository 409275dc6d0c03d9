/*
 * Carries a login, password and optional birthdate as a Parcelable, writing the three strings in
 * one order and reading them back in that same order.
 */
package com.jaldavex.androidusermodule.domain.user.model

import android.os.Parcel
import android.os.Parcelable

data class UserCredentials(
    var login: String,
    var password: String,
    var birthdate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(password)
        parcel.writeString(birthdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCredentials> {
        /**
         * Login and password are asserted non-null on read, so a parcel holding null there throws;
         * birthdate may stay null.
         */
        override fun createFromParcel(parcel: Parcel): UserCredentials {
            return UserCredentials(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserCredentials?> {
            return arrayOfNulls(size)
        }
    }
}
