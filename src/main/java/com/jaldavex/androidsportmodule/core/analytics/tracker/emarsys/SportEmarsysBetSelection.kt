/*
 * One selection inside a placed bet; @Keep stops shrinking from renaming or removing it.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.emarsys

import androidx.annotation.Keep

@Keep
data class SportEmarsysBetSelection(
    val odds: Double,
    val is_live: Boolean,
    val event_id: Long,
    val sport_id: Long,
)
