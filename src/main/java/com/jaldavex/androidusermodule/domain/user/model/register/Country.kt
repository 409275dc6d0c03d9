package com.jaldavex.androidusermodule.domain.user.model.register

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A country of the register form (birth country, nationality); pickers match entries by code.
 */
@Parcelize
data class Country(
    val code: String? = null,
    val name: String? = null
) : Parcelable
