/*
 * Raw selection refresh payload in which every field may be absent, with a helper that maps the
 * numeric status onto BetStatus.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.api

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetStatus
import com.jaldavex.androidsportmodule.domain.bettingslip.models.Identifier

data class RefreshBetSelectionStatusDto(
    val identifier: Identifier? = null,
    val odds: Double? = null,
    val handicap: Double? = null,
    val status: Int? = null,
    val isBoostedOdd: Boolean? = null
) {
    /**
     * A null or unmatched status, such as 7, falls back to NONE.
     */
    fun toBetStatus() =
        BetStatus.values().find { it.value == status } ?: BetStatus.NONE
}
