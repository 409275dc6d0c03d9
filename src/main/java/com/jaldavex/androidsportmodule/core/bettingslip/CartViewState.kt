/*
 * Mutable cart UI state; it starts hidden and animated, with default market details.
 */
package com.jaldavex.androidsportmodule.core.bettingslip

class CartViewState {

    var details: MarketState = MarketState()
    var isVisible: Boolean = false
    var isAnimated: Boolean = true

    fun toggleVisible() {
        isVisible = !isVisible
    }
}
