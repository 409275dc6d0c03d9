/*
 * Decides what the cart badge shows: whether a cart has items and whether it can be bet on under
 * the minimum odds limit from the bet settings.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.cart

import app.ui.isGreaterOrAlmostEqual
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import javax.inject.Inject

class CartViewModel @Inject constructor(
    private val betsSettingsManager: BetsSettingsManager
) {

    fun hasItems(cart: Cart): Boolean = cart.count > 0

    fun canPlaceBet(cart: Cart): Boolean {
        // The settings are read on every call, so a changed limit applies on the next render; a
        // cart with count 0 fails whatever its odds.
        return cart.count >= 1 && cart.odds.isGreaterOrAlmostEqual(betsSettingsManager.getSettings().minimumOddsLimit)
    }

}
