/*
 * Pairs the sports, already held as domain Sport objects, with their pinned competition groups;
 * neither list may be null.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.jaldavex.androidsportmodule.domain.models.Sport

data class SportsDto(
    val sports: List<Sport>,
    val pinnedSportsCompetitions: List<PinnedCompetitionDto>
)
