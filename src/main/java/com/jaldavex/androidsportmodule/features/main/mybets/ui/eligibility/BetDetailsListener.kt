/*
 * Treats a placed bet as single-selection eligible when it has exactly one selection and is not an
 * ended win, unless a cash-out was done.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility

import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet

import javax.inject.Inject

open class BetDetailsListener @Inject constructor() {

  fun isSingleSelectionEligible(placedBet: PlacedBet): Boolean =
      placedBet.betSelections.size == 1 && (!placedBet.isEnded || !placedBet.isWin || placedBet.isAnyCashoutDone)
}
