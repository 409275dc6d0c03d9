/*
 * One performed cash-out: the bet amount before and after, the amount withdrawn, the cash-out
 * amount, its date, a total flag and a reference; every field is nullable.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

import java.util.Date

data class PerformedCashOutInfoDto(
    val betAmountAfter: Double? = null,
    val betAmountBefore: Double? = null,
    val betAmountWithdrawn: Double? = null,
    val cashOutAmount: Double? = null,
    val date: Date? = null,
    val isTotalCashOut: Boolean? = null,
    val reference: Long? = null
)
