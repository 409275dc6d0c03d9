package com.jaldavex.androidsportmodule.features.match.market

import com.jaldavex.androidsportmodule.features.filter.FilterUi
import m.c.q_2

/**
 * Holds the market filter state: the current selection, changing or resetting it, and the list of
 * available filters.
 */
interface MarketFilterSource {

    val filter: q_2<FilterUi>
    fun setFilter(filter: FilterUi)
    fun resetFilter()
    fun observeFilters(): q_2<List<FilterUi>>
}
