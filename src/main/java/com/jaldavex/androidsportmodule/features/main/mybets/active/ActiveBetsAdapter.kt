/*
 * Turns the placed-bets list's view types into active-bet rows. Type 0 inflates the single-bet
 * layout into a CashoutBetViewHolder, and type 1 inflates the multiple-bet layout into an
 * ActiveBetViewHolder. Both get the same nullable BetsListener. Any other type throws
 * IllegalArgumentException, so every type the base adapter reports must be 0 or 1.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.active

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.MultipleBetViewHolder
import com.jaldavex.androidsportmodule.features.main.mybets.PlacedBetViewHolder
import com.jaldavex.androidsportmodule.features.main.mybets.PlacedBetsAdapter
import com.jaldavex.androidsportmodule.features.main.mybets.SingleBetViewHolder

class ActiveBetsAdapter(private val listener: BetsListener?) : PlacedBetsAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacedBetViewHolder {
        return when (viewType) {
            0 ->
                CashoutBetViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(SingleBetViewHolder.getLayoutRes(), parent, false),
                    listener
                )
            1 ->
                ActiveBetViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(MultipleBetViewHolder.getLayoutRes(), parent, false),
                    listener
                )

            else -> throw IllegalArgumentException("Cannot handle this view type : $viewType")
        }
    }

}
