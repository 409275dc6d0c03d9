/*
 * Extends Serializable, so implementations can go where Serializable values are required.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout

import java.io.Serializable

interface CashoutActionListener : Serializable {
    fun onPartialChanged(item: CashoutItem, partialAmount: Double)
    fun onShow()
    fun onHide()
}
