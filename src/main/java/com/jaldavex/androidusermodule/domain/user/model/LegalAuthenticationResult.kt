/*
 * Parcelable pair of nullable flags nested inside LegalAuth's authentication outcome.
 */
package com.jaldavex.androidusermodule.domain.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LegalAuthenticationResult(
    val shouldCongratulateUser: Boolean?,
    val isAllowed: Boolean?
) : Parcelable
