package com.jaldavex.androidsportmodule.domain.bets.allbets

import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem

/**
 * One emission of the all-bets list: the rows to show and whether they follow a filter change.
 */
data class AllBetsData(val events: List<AdapterItem>, val hasFilterChanged: Boolean)
