/*
 * Shows one single bet in the recap by casting the item view to SingleBetView and binding the
 * placed bet. Unlike the multiple-bet holder, it does not mark the bet ended.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetView
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapBetsUI
import kotlinx.android.extensions.LayoutContainer

class RecapSingleBetViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        recapBetsUI: RecapBetsUI
    ) {
        (containerView as SingleBetView).apply {
            bindBet(recapBetsUI.placedBet, false)
        }
    }

    companion object {
        val layoutId = LayoutIds.layout_single_bet
    }

}
