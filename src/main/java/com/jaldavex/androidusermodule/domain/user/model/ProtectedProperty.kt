/*
 * Mutable Parcelable wrapper; toString always prints PROTECTED, so string conversion never shows
 * the wrapped value.
 */
package com.jaldavex.androidusermodule.domain.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
class ProtectedProperty<T>(var value: @RawValue T?): Parcelable {
    override fun toString(): String {
        return "PROTECTED"
    }
}
