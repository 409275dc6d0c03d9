/*
 * Row holder for single bets. At construction it passes the listener, possibly null, to the
 * SingleBetView in the item layout. On each bind it looks that view up again and calls bindBet
 * with the bet and true. That layout must contain the single-bet view id, or the lookup yields
 * null.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

import android.view.View
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetView

abstract class SingleBetViewHolder(itemView: View, betsListener: BetsListener?) : PlacedBetViewHolder(itemView) {

    companion object {
        private val ITEM_LAYOUT_RES = R.layout.item_bet_summary_single

        fun getLayoutRes(): Int = ITEM_LAYOUT_RES
    }

    init {
        itemView.findViewById<SingleBetView>(R.id.my_bets_single_bet).betsListener = betsListener
    }

    override fun bind(placedBet: PlacedBet) {
        itemView.findViewById<SingleBetView>(R.id.my_bets_single_bet).bindBet(placedBet, true)
    }
}
