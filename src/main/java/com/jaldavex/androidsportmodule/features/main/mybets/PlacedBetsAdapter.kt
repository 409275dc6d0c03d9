/*
 * Diffing list adapter for placed bets. It picks a single or multiple row type per bet and leaves
 * binding to the holder. Subclasses must supply onCreateViewHolder for both types.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

import androidx.recyclerview.widget.ListAdapter
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet

abstract class PlacedBetsAdapter : ListAdapter<PlacedBet, PlacedBetViewHolder>(PlacedBetDiffCallback()) {

    companion object {
        private const val TYPE_SINGLE = 0
        private const val TYPE_MULTIPLE = 1

    }

    fun hasBets(): Boolean = itemCount != 0

    override fun getItemViewType(position: Int): Int {
        val placedBet = getItem(position)

        return when {
            // System bets share the multiple row type, so onCreateViewHolder only ever receives 0
            // or 1.
            placedBet.isMultiple || placedBet.isSystem -> TYPE_MULTIPLE
            else -> TYPE_SINGLE
        }
    }

    override fun onBindViewHolder(holder: PlacedBetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
