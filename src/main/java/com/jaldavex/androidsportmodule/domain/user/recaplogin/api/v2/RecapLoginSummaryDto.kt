/*
 * Sport and non-sport winnings totals for a recap, each 0.0 when not supplied.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2

class RecapLoginSummaryDto(
    val totalWinningsAmount: Double = 0.0,
    val totalNonSportWinningsAmount: Double = 0.0
)
