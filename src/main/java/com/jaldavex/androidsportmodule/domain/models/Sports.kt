/*
 * Holds the sports list with its pinned competitions, and converts the API DTOs into these domain
 * models.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.androidsportmodule.domain.models.api.sport.PinnedCompetitionDto
import com.jaldavex.androidsportmodule.domain.models.api.sport.SportsDto

/**
 * The sports list with the competitions pinned above it.
 */
data class Sports(
    val sports: List<Sport>,
    val pinnedCompetitions: List<PinnedCompetition>
)

/**
 * The sports list is reused unchanged; each pinned competition is mapped one to one, keeping list
 * order.
 */
fun SportsDto.toDomain(): Sports = Sports(sports, pinnedSportsCompetitions.map { it.toDomain() })

fun PinnedCompetitionDto.toDomain(): PinnedCompetition = PinnedCompetition(id, sportId, label, countryCode, competitionIds)
