package com.jaldavex.androidusermodule.domain.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProtectedProperty<T>(var value: T): Parcelable {
    override fun toString(): String {
        return "PROTECTED"
    }
}
