/*
 * Converts the transport selection object into the domain model, which has no nullable fields.
 */
package com.jaldavex.androidsportmodule.domain.mybets.model

import com.jaldavex.androidsportmodule.domain.cashout.api.v3.BetDetailSelectionResourcesDto
import com.jaldavex.androidsportmodule.domain.models.Sport

/**
 * Map dto to domain model
 */
fun BetDetailSelectionResourcesDto.toDomain(): BetDetailSelectionResources {
    // Each absent field gets a fallback: 0 for ids, an empty string for labels and a default
    // Sport(). A dto with every field null still maps.
    return BetDetailSelectionResources(
        selectionId = selectionId ?: 0,
        selectionLabel = selectionLabel ?: "",
        marketLabel = marketLabel ?: "",
        eventLabel = eventLabel ?: "",
        competitionLabel = competitionLabel ?: "",
        sport = sport ?: Sport(),
        eventId = eventId ?: 0,
        liveEventId = liveEventId ?: 0
    )
}
