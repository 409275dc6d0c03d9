/*
 * Parcelable legal-authentication outcome; every field is nullable, so callers must handle missing
 * values.
 */
package com.jaldavex.androidusermodule.domain.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LegalAuth(
    val legalAuthenticationResult: LegalAuthenticationResult?,
    val isAllowed: Boolean?,
    val authenticationResultDetail: Int?
) : Parcelable
