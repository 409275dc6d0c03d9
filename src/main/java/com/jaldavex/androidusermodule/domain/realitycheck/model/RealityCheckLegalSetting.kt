package com.jaldavex.androidusermodule.domain.realitycheck.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * cooldownTime is in minutes; lastLoginDate is the UTC date the spent time is counted from.
 */
@Parcelize
data class RealityCheckLegalSetting(
    val isEnabled: Boolean,
    val showPopup: Boolean,
    var lastLoginDate: String?,
    val cooldownTime: Long?,
    val realityCheckType: RealityCheckType
) : Parcelable
