package com.jaldavex.androidsportmodule.features.main.mybets

import androidx.recyclerview.widget.h_2
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetSelection

class PlacedBetDiffCallback : h_2.d<PlacedBet>() {
    /**
     * Bets with any scoreboard selection are never reported equal, even when their data match.
     */
    override fun a(oldItem: PlacedBet, newItem: PlacedBet) =
        oldItem == newItem && newItem.betSelections.none(PlacedBetSelection::hasScoreboard)

    /**
     * Matches by identifier alone, whatever the content.
     */
    override fun b(oldItem: PlacedBet, newItem: PlacedBet) =
        oldItem.identifier == newItem.identifier
}
