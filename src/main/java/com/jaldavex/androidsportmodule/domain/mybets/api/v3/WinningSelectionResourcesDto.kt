/*
 * Holds winning-selection data as received, with every field nullable and null by default, so the
 * no-argument constructor yields an empty placeholder.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

import com.jaldavex.androidsportmodule.domain.models.Sport

data class WinningSelectionResourcesDto(
    val selectionId: Long? = null,
    val selectionLabel: String? = null,
    val marketLabel: String? = null,
    val eventLabel: String? = null,
    val competitionLabel: String? = null,
    val sport: Sport? = null,
    val eventId: Long? = null,
    val liveEventId: Long? = null,
    val eventStatus: Int? = null,
    val liveEventStatus: Int? = null
)
