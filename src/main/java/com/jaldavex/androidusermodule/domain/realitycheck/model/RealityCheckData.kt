package com.jaldavex.androidusermodule.domain.realitycheck.model

import android.os.Parcelable
import com.jaldavex.androidusermodule.core.helper.DateHelper
import kotlinx.android.parcel.Parcelize
import java.util.Date
import java.util.concurrent.TimeUnit

@Parcelize
data class RealityCheckData(
    val settings: RealityCheckLegalSetting,
    val transactions: RealityCheckTransactions
) : Parcelable {

    /**
     * Whole minutes from the settings' last login date to now; 0 when the date is missing or
     * cannot be read.
     */
    fun spentTime(dateHelper: DateHelper): Long {
        val since = dateHelper.parseApiDate(settings.lastLoginDate) ?: return 0L
        return TimeUnit.MILLISECONDS.toMinutes(Date().time - since.time)
    }
}
