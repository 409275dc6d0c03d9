/*
 * Passes each low-balance dialog choice to the analytics tracker, one tracking call per button,
 * and keeps no state of its own.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.injection2

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import javax.inject.Inject

class LowBalanceViewModel @Inject constructor(private val analyticsManager: AppAnalyticsTracker) {

    fun trackDeposit() = analyticsManager.trackDepositPopupInsufficientBalanceDeposit()

    fun trackCancel() = analyticsManager.trackDepositPopupInsufficientBalanceLater()
}
