/*
 * Footer for an active-bet card. setPlacedBet passes the bet to the detail and reference child
 * views and shows or hides the cashout shortcut and cashout details based on flags on the bet. A
 * tap on the shortcut reports the bound bet through onCashoutClick, which the owning view assigns.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.util2.makeVisible
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet

class MyBetsFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Left null, a shortcut tap does nothing. The handler receives the bet from the latest
     * setPlacedBet call.
     */
    var onCashoutClick: ((PlacedBet) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.item_active_bet_footer, this, true)
    }

    fun setPlacedBet(placedBet: PlacedBet) {
        findViewById<BetDetailsItemView>(ViewIds.active_bet_bet_detail).setPlacedBet(placedBet)
        findViewById<BetReferenceView>(ViewIds.active_bet_bet_reference).setPlacedBet(placedBet)
        // The shortcut shows only while cashout is available and the bet has not ended.
        findViewById<CashoutShortcutView>(ViewIds.active_bet_cashout_shortcut).makeVisible(placedBet.isAvailableForCashOut && !placedBet.isEnded)
        // The listener is replaced on every bind, so it always captures the latest placedBet.
        findViewById<CashoutShortcutView>(ViewIds.active_bet_cashout_shortcut).setOnClickListener {
            onCashoutClick?.invoke(placedBet)
        }
        // The cashout details appear only after at least one cashout is done. They are still bound
        // when hidden.
        findViewById<BetDetailsView>(ViewIds.active_bet_cashout_details).makeVisible(placedBet.isAnyCashoutDone)
        findViewById<BetDetailsView>(ViewIds.active_bet_cashout_details).setPlacedBet(placedBet)
    }
}
