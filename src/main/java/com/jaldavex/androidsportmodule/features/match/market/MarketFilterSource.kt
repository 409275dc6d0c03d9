/*
 * Contract for whoever holds market filter state: current filter stream, updates, reset and full
 * list.
 */
package com.jaldavex.androidsportmodule.features.match.market

import com.jaldavex.androidsportmodule.features.filter.FilterUi
import io.reactivex.Observable

interface MarketFilterSource {

    val filter: Observable<FilterUi>
    fun setFilter(filter: FilterUi)
    fun resetFilter()
    fun observeFilters(): Observable<List<FilterUi>>
}
