/*
 * Copies both totals from the summary DTO into a new RecapLoginSummary without any conversion or
 * defaults.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.model

import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.RecapLoginSummaryDto

fun RecapLoginSummaryDto.toDomain(): RecapLoginSummary {
    return RecapLoginSummary(
        totalWinningsAmount = this.totalWinningsAmount,
        totalNonSportWinningsAmount = this.totalNonSportWinningsAmount
    )
}
