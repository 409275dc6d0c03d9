/*
 * Row holder for multiple bets. At construction it finds the MultipleBetView in the item layout
 * and hands it the listener, which may be null. On each bind it looks that view up again and
 * passes the PlacedBet to bindBet with true. The layout from getLayoutRes must contain that view
 * id, or findViewById yields null.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

import android.view.View
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetView

abstract class MultipleBetViewHolder(itemView: View, betsListener: BetsListener?) : PlacedBetViewHolder(itemView) {

    companion object {
        private val ITEM_LAYOUT_RES = R.layout.item_summary_bet_multiple

        fun getLayoutRes(): Int = ITEM_LAYOUT_RES
    }

    init {
        itemView.findViewById<MultipleBetView>(R.id.my_bets_multiple_bet).betsListener = betsListener
    }

    override fun bind(placedBet: PlacedBet) {
        itemView.findViewById<MultipleBetView>(R.id.my_bets_multiple_bet).bindBet(placedBet, true)
    }
}
