/*
 * Receives the freebet switch's new checked state from BettingSlipFreebetView.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.components

interface FreebetListener {
    fun onFreebetToggled(isChecked: Boolean)
}
