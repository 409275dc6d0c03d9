/*
 * Immutable filter state for all bets: top sports, selected sport filters, and live and tv flags.
 * By default live is on, tv is off and nothing is selected.
 */
package com.jaldavex.androidsportmodule.features.main.allbets.filter

import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.FilterItem

data class FilterData(
    val topSports: List<Sport> = emptyList(),
    val selectedSportFilters: List<FilterItem> = emptyList(),
    val live: Boolean = true,
    val tv: Boolean = false
) {
    val isLive: Boolean get() = live
    val isTv: Boolean get() = tv
}
