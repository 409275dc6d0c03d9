/*
 * A pinned group of competitions within one sport, where the label, country code and competition
 * id list may be null.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

data class PinnedCompetitionDto(
    val id: Int,
    val sportId: Int,
    val label: String? = null,
    val countryCode: String? = null,
    val competitionIds: List<Int>? = null
)
