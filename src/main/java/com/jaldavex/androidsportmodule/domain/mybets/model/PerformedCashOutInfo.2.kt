package com.jaldavex.androidsportmodule.domain.mybets.model

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PerformedCashOutInfoDto

/**
 * Missing amounts become 0.0, a missing flag false and a missing reference 0. The date is passed
 * through as is.
 */
fun PerformedCashOutInfoDto.toDomain() = PerformedCashOutInfo(
    betAmountAfter ?: 0.0,
    betAmountBefore ?: 0.0,
    betAmountWithdrawn ?: 0.0,
    cashOutAmount ?: 0.0,
    date,
    isTotalCashOut ?: false,
    reference ?: 0
)
