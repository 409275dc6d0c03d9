/*
 * Builds an event's market filter list: an all entry counting every non-suspended market, then one
 * entry per category with at least one counted market. The selected filter is marked by matching
 * its value to a category code.
 */
@file:JvmName("MarketFilterMapper")

package com.jaldavex.androidsportmodule.features.match.market

import com.jaldavex.androidsportmodule.domain.models.Market
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.features.filter.AllFilterUi
import com.jaldavex.androidsportmodule.features.filter.FilterUi
import com.jaldavex.androidsportmodule.features.filter.ItemFilterUi

/**
 * Example: a non-suspended market with marketCount 0 in the requested category counts 1, with
 * marketCount 4 it counts 4, and a suspended one counts 0; a null category matches every market.
 */
private fun countMarket(market: Market, category: String?): Int {
    if (market.isSuspended) return 0
    if (category != null && !market.categories.contains(category)) return 0
    return if (market.marketCount > 0) market.marketCount else 1
}

private fun countMarkets(markets: List<Market>, category: String?): Int {
    return markets.sumBy { countMarket(it, category) }
}

fun SportEvent.mapToFilter(currentFilter: FilterUi): List<FilterUi> {
    val selectedFilterValue = (currentFilter as? ItemFilterUi<*>)?.value
    // Throws a NullPointerException when the event has no category list, whereas missing markets
    // only yield zero counts.
    val categories = marketTypeCategories!!
    val filters = categories.mapNotNull { category ->
        if (category.name == "All") {
            return@mapNotNull null
        }
        val categoryCode = category.code
        val count = markets?.let { countMarkets(it, categoryCode) } ?: 0
        if (count == 0) {
            return@mapNotNull null
        }
        ItemFilterUi(
                id = categoryCode,
                name = category.name,
                selected = categoryCode == selectedFilterValue,
                count = count
        )
    }
    val allFilter = AllFilterUi(
            selected = currentFilter is AllFilterUi,
            count = markets?.let { countMarkets(it, null) } ?: 0
    )
    // The all filter always comes first, ahead of the category filters in their original order.
    return mutableListOf<FilterUi>(allFilter).apply {
        addAll(filters)
    }
}
