/*
 * One placed bet with its total odds, stake and selections; @Keep stops shrinking from renaming or
 * removing it.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.emarsys

import androidx.annotation.Keep

@Keep
data class SportEmarsysPlacedBet(
    val odds: Double?,
    val stake: Double,
    val system_type: String?,
    val is_combipulse: Boolean?,
    val selections: List<SportEmarsysBetSelection>,
)
