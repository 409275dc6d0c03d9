/*
 * Domain selection status; JvmOverloads lets Java callers pass only the id and rely on the
 * trailing defaults.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models

data class RefreshBetSelectionStatus @JvmOverloads constructor(
    val id: Long,
    val odds: Double = 0.0,
    val handicap: Double = 0.0,
    val status: BetStatus = BetStatus.NONE,
    val isBoostedOdd: Boolean = false
)
