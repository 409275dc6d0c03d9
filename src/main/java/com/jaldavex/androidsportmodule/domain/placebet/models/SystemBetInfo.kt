package com.jaldavex.androidsportmodule.domain.placebet.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The system of a system bet: its code and its name, such as "2/3". */
@Parcelize
data class SystemBetInfo(
    val systemCode: String?,
    val reference: String?,
    val name: String?
) : Parcelable
