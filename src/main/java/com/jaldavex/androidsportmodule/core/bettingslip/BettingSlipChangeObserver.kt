/*
 * Hands out the betting slip manager's change-event stream unchanged, so callers can watch slip
 * changes without using the rest of the manager.
 */
package com.jaldavex.androidsportmodule.core.bettingslip

import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager
import io.reactivex.Observable
import javax.inject.Inject

class BettingSlipChangeObserver @Inject constructor(
    private val bettingSlipManager: BettingSlipManager
) {
    fun observeBettingSlipChange(): Observable<BettingSlipEvent> {
        return bettingSlipManager.bettingSlipChange
    }
}
