/*
 * A security question (numeric id, optional label), made Parcelable by @Parcelize so it fits in a
 * Bundle.
 */
package com.jaldavex.androidusermodule.domain.user.model.register

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SecurityQuestion(
    val id: Int,
    val label: String?
) : Parcelable
