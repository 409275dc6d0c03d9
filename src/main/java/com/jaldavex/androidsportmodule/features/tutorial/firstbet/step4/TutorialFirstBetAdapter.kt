/*
 * Shows one placed bet, the one given to the constructor, in place of the ended-bets list. The
 * count is fixed at 1 and every row uses view type 0. Each bind hands that same bet to a
 * TutorialFirstBetViewHolder, which is inflated from the tutorial single-bet layout.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4

import android.view.LayoutInflater
import android.view.ViewGroup
import app.res.dimen.LayoutIds
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.features.main.mybets.PlacedBetViewHolder
import com.jaldavex.androidsportmodule.features.main.mybets.ended.EndedBetsAdapter

class TutorialFirstBetAdapter(private val placedBet: PlacedBet) : EndedBetsAdapter(null) {
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int =
        0

    /**
     * The position is not used: with a count of 1 it can only be 0.
     */
    override fun onBindViewHolder(holder: PlacedBetViewHolder, position: Int) {
        holder.bind(placedBet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacedBetViewHolder =
        TutorialFirstBetViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.view_tutorial_first_bet_single_bet, parent, false)
        )
}
