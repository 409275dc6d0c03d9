/*
 * One selection within a placed bet: its id pair, odds, identifier, handicap and live flag, plus
 * its settlement and event details; every field is nullable.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class PlacedBetSelectionDto(
    val selectionIdentifier: UnifiedIdDto? = null,
    val odds: Double? = null,
    val identifier: String? = null,
    val isLive: Boolean? = null,
    val handicap: Double? = null,
    val endedBetSelectionInfo: EndedBetSelectionInfoDto? = null,
    val selectionInfo: SelectionInfoDto? = null
)
