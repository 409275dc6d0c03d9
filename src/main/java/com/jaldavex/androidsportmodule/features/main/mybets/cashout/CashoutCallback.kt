/*
 * Lets cashout views report amount changes, cashout offers and partial-cashout selection changes.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout

import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout

interface CashoutCallback {
    fun onAmountChanged(amount: Long)
    fun onCashoutOffer(cashout: Cashout, priceMap: Double)
    fun onPartialSelected(item: CashoutItem, selected: Boolean)
}
