/*
 * Tells DiffUtil that bets match by identifier, and when a matched bet may skip rebinding.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

import androidx.recyclerview.widget.DiffUtil
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetSelection

class PlacedBetDiffCallback : DiffUtil.ItemCallback<PlacedBet>() {
    /**
     * Any new selection with a scoreboard marks the bet changed even when equal, so its row
     * rebinds on every submission.
     */
    override fun areContentsTheSame(oldItem: PlacedBet, newItem: PlacedBet) =
        oldItem == newItem && newItem.betSelections.none(PlacedBetSelection::hasScoreboard)

    override fun areItemsTheSame(oldItem: PlacedBet, newItem: PlacedBet) =
        oldItem.identifier == newItem.identifier
}
