/*
 * Turns the placed-bets list's view types into ended-bet rows. Type 0 inflates the single-bet
 * layout into EndedSingleBetViewHolder, and type 1 inflates the multiple-bet layout into
 * EndedMultipleBetViewHolder. Both get the same nullable BetsListener. Any other type throws
 * IllegalArgumentException. The class is open, so it can be subclassed.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ended

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.MultipleBetViewHolder
import com.jaldavex.androidsportmodule.features.main.mybets.PlacedBetViewHolder
import com.jaldavex.androidsportmodule.features.main.mybets.PlacedBetsAdapter
import com.jaldavex.androidsportmodule.features.main.mybets.SingleBetViewHolder

open class EndedBetsAdapter(private val listener: BetsListener?) : PlacedBetsAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacedBetViewHolder {
        return when (viewType) {
            0 ->
                EndedSingleBetViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(SingleBetViewHolder.getLayoutRes(), parent, false),
                    listener
                )
            1 ->
                EndedMultipleBetViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(MultipleBetViewHolder.getLayoutRes(), parent, false),
                    listener
                )
            else -> throw IllegalArgumentException("Cannot handle this view type : $viewType")
        }
    }

}
