/*
 * Holds labels, sport and event identifiers for one bet selection, each nullable with a null
 * default. As a plain class rather than a data class, it compares by reference.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.models.Sport

class BetDetailSelectionResourcesDto(
    val selectionId: Long? = null,
    val selectionLabel: String? = null,
    val marketLabel: String? = null,
    val eventLabel: String? = null,
    val competitionLabel: String? = null,
    val sport: Sport? = null,
    val eventId: Long? = null,
    val liveEventId: Long? = null,
    val eventStatus: Int? = null,
    val liveEventStatus: Int? = null,
)
