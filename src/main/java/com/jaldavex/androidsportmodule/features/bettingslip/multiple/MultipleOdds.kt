/*
 * Multiplies the odds of each error-free selection, each rounded to two decimals, into a combined
 * price also rounded to two; with no selections left it returns 1.0.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import java.math.BigDecimal
import java.util.Locale

/**
 * Callers use it as an extension (Kotlin) and as `MultipleOddsKt.calculateCombinedOdds(list)` (Java).
 */
fun List<BettingSlipSelection>.calculateCombinedOdds(): Double {
    return this
        .filter { !it.hasError() }
        .fold(BigDecimal("1.0")) { acc, bettingSlipSelection ->
            acc * BigDecimal(String.format(Locale.US, "%.2f", bettingSlipSelection.selection.odds))
        }
        .setScale(2, BigDecimal.ROUND_HALF_UP)
        .toDouble()
}
