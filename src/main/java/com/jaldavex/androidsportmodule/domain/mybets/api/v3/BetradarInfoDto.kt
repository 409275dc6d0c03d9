package com.jaldavex.androidsportmodule.domain.mybets.api.v3

/**
 * Betradar widgets available for an event (see BetRadarInfo).
 */
data class BetradarInfoDto(
    val id: Int? = null,
    val eligibleToDisplayBetradarComments: Boolean? = null,
    val hasAnimatedScoreboard: Boolean? = null,
    val hasCommentsWidget: Boolean? = null,
    val hasLineUpWidget: Boolean? = null,
    val hasStatsWidget: Boolean? = null
)
