/*
 * Answers eligibility questions for bet screens. Whether notifications are enabled is read from
 * SportFeatures on every access. Whether a bet has any live selection or detail is also checked,
 * and a null bet or null list gives false.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet

import javax.inject.Inject

class BetEligibilityChecker @Inject constructor(private val regulationBehavior: SportFeatures) {

  val isNotificationsEnabled: Boolean
    get() =
        regulationBehavior.isNotificationsEnabled

  fun hasLiveSelection(placedBet: PlacedBet?): Boolean =
      placedBet?.betSelections?.firstOrNull { it.selectionInfo.isEventLive } != null

  fun hasLiveDetails(cashoutBet: CashoutBet?): Boolean =
      cashoutBet?.details?.firstOrNull { it.isEventLive } != null
}
