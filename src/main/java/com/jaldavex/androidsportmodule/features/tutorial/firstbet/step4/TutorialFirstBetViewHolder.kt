/*
 * Binds a placed bet into the tutorial row: it finds the view with the single-bet id, which must
 * be a TutorialFirstBetSingleBetView, and calls bindBet on it with true.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4

import android.view.View
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.features.main.mybets.PlacedBetViewHolder
import kotlinx.android.extensions.LayoutContainer

class TutorialFirstBetViewHolder(override val containerView: View) :
    PlacedBetViewHolder(containerView), LayoutContainer {

    override fun bind(placedBet: PlacedBet) {
        (containerView.findViewById<View>(ViewIds.tutorial_first_bet_single_bet_view) as TutorialFirstBetSingleBetView)
            .bindBet(placedBet, true)
    }

}
