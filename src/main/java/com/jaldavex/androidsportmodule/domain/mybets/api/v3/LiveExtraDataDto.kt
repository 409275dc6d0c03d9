/*
 * Holds lists of live facts, fun facts, stats and contestants, plus three availability flags;
 * every field is nullable with a null default.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class LiveExtraDataDto(
    val liveFacts: List<LiveFactDto>? = null,
    val funFacts: List<LiveFactDto>? = null,
    val liveStats: List<LiveStatDto>? = null,
    val contestantsInfos: List<LiveTeamContestantDto>? = null,
    val hasCommmentsData: Boolean? = null,
    val hasLineUpData: Boolean? = null,
    val hasStatisticsData: Boolean? = null
)
