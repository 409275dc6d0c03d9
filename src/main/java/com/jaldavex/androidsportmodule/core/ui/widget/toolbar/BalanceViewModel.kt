/*
 * Keeps the last balance applied by the text view and whether formatting uses fixed decimals, and
 * produces the strings that the view measures and shows.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar

import app.ui.isLess
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import javax.inject.Inject

class BalanceViewModel @Inject constructor() {

    companion object {
        private val digitPattern = "\\d".toRegex()
    }

    private var fixedDecimal: Boolean = false

    private var balance: Double? = null

    fun setBalance(value: Double?) {
        this.balance = value
    }

    fun disableFixedDecimal() {
        fixedDecimal = false
    }

    fun enableFixedDecimal() {
        fixedDecimal = true
    }

    fun getBalance(): Double {
        // An unset balance reads as 0.0.
        return balance ?: 0.0
    }

    fun formatBalance(freebetBalance: Double): String {
        return if (fixedDecimal) {
            CurrencyHelper.formatDefaultFixedDecimal(freebetBalance)
        } else {
            CurrencyHelper.formatAutoDecimal(freebetBalance)
        }
    }

    fun formatMaskedBalance(freebetBalance: Double): String {
        val target = CurrencyHelper.formatDefaultFixedDecimal(freebetBalance)
        // Every digit becomes 0, so "123.45" becomes "000.00", which gives a width that depends
        // only on the digit count and the format.
        return digitPattern.replace(target, "0")
    }

    fun isBalanceEqualTo(value: Double): Boolean {
        // Always false until setBalance has stored a non-null value.
        return this.balance != null && getBalance().isLess(value)
    }

}
