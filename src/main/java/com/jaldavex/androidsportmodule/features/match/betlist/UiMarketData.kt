/*
 * Pairs a market with the UI sport event it belongs to, passed as one value.
 */
package com.jaldavex.androidsportmodule.features.match.betlist

import com.jaldavex.androidsportmodule.domain.models.Market
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent

data class UiMarketData(
        val uiSportEvent: UiSportEvent,
        val market: Market
)
