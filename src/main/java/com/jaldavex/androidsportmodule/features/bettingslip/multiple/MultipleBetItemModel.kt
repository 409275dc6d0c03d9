/*
 * Pairs one betting slip selection with optional boosted odds for one multiple-bet row.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection

data class MultipleBetItemModel(
    val bettingSlipSelection: BettingSlipSelection,
    val boostedOdds: Double?
)
