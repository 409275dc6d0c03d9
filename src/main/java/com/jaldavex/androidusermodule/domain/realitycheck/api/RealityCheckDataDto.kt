package com.jaldavex.androidusermodule.domain.realitycheck.api

import android.os.Parcelable
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckLegalSetting
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckTransactions
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RealityCheckDataDto(
    val settings: RealityCheckLegalSetting,
    val transactions: RealityCheckTransactions
) : Parcelable
