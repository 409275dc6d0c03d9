/*
 * Callbacks a sport module host implements, extending ActionListener, to react to refreshes, stake
 * changes, bet placement, slip opening and closing, live updates and errors.
 */
package com.jaldavex.androidsportmodule.core

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager
import com.jaldavex.androidusermodule.android.ActionListener

interface SportModuleCallbacks : ActionListener {

    fun onRefresh()

    fun onStakeChanged(stake: Float)

    fun onBetPlaced()

    fun onSlipOpened()

    fun onSlipClosed()

    fun onMarketsExpanded()

    fun onLiveUpdate()

    fun getBettingSlipState(): BetCartManager?

    fun onEventSelected()

    fun onError()
}
