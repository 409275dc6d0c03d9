/*
 * Callbacks the recap dialog sends when it is cancelled, closed or kept.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

interface BettingSlipRecapListener {
    fun onDismissed()
    fun onCloseClicked()
    fun onKeepClicked()
}
