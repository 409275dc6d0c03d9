/*
 * Bundles the registered user with an optional regulation token and an optional login token. It
 * parcels them in a fixed order: the user, the regulation token, then a presence flag followed by
 * the login token.
 */
package com.jaldavex.androidusermodule.domain.register.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidusermodule.domain.user.login.model.LoginToken
import com.jaldavex.androidusermodule.domain.user.model.User

data class RegisterResponse(
    val user: User,
    val regulationToken: String?,
    val token: LoginToken?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, 0)
        parcel.writeString(regulationToken)
        // A 1 or 0 flag marks whether a LoginToken follows, because writeToParcel needs a non-null
        // token. createFromParcel reads this flag before it decides whether to read a token.
        if (token != null) {
            parcel.writeInt(1)
            token.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegisterResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterResponse =
            RegisterResponse(
                user = User.CREATOR.createFromParcel(parcel),
                regulationToken = parcel.readString(),
                token = if (parcel.readInt() != 0) LoginToken.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<RegisterResponse?> = arrayOfNulls(size)
    }
}
