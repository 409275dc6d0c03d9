/*
 * Formats amounts as text, dropping the decimals for near-whole values of 10 or more.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers

import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import kotlin.math.roundToInt

internal object AmountFormat {

    @JvmStatic
    fun formatAmount(amount: Double): String = when {
        // For example, 12.004 prints 12, while 9.0 prints 9.00 with two decimals in the current
        // locale.
        amount >= 10 && Math.abs(amount % 1) < 0.005 -> "%s".format(amount.roundToInt())
        else -> "%.2f".format(LocalizationHelper.getCurrentLocale(), amount)
    }
}

/** The amount as AmountFormat.formatAmount writes it. */
fun Double.formatAmount(): String = AmountFormat.formatAmount(this)
