/*
 * Shows one finished multiple bet in the recap by casting the item view to MultipleBetView,
 * binding the placed bet and then marking it ended. The layout root must be a MultipleBetView, or
 * the cast throws.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetView
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapBetsUI
import kotlinx.android.extensions.LayoutContainer

class RecapMultipleBetViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        recapBetsUI: RecapBetsUI
    ) {
        (containerView as MultipleBetView).apply {
            bindBet(recapBetsUI.placedBet, false)
            markEnded()
        }
    }

    companion object {
        val layoutId = LayoutIds.layout_multiple_bet
    }

}
