/*
 * Tells ListAdapter whether two market rows are the same market and whether they changed. For
 * changed rows it builds a Bundle marking which selections' odds rose or fell.
 */
package com.jaldavex.androidsportmodule.core.adapter

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.features.match.betlist.UiMarketData

class MarketDiffCallback : DiffUtil.ItemCallback<UiMarketData>() {

    /**
     * Also counts as changed when the event id or live flag differs, even if the market is equal.
     */
    override fun areContentsTheSame(oldItem: UiMarketData, newItem: UiMarketData): Boolean =
            oldItem.uiSportEvent.id == newItem.uiSportEvent.id &&
                    oldItem.uiSportEvent.isLive == newItem.uiSportEvent.isLive &&
                    oldItem.market == newItem.market

    override fun areItemsTheSame(oldItem: UiMarketData, newItem: UiMarketData): Boolean =
            oldItem.market.id == newItem.market.id

    // Payload maps each selection id to the direction its odds moved
    override fun getChangePayload(oldItem: UiMarketData, newItem: UiMarketData): Any? {
        val diffBundle = Bundle()
        val newMarket = newItem.market
        val oldMarket = oldItem.market
        // Selections are paired by index and only when counts match. For example, old odds 1.80
        // and new 2.10 at index 0 store INCREASE under that selection's id. Equal odds add
        // nothing.
        if (newMarket.selections.size == oldMarket.selections.size) {
            for (i in newMarket.selections.indices) {
                val newSelection = newMarket.selections[i]
                val oldSelection = oldMarket.selections[i]
                when {
                    newSelection.odds > oldSelection.odds -> {
                        diffBundle.putSerializable(
                                newSelection.id.toString(), MarketSelection.OddsStatus.INCREASE)
                    }
                    newSelection.odds < oldSelection.odds -> {
                        diffBundle.putSerializable(
                                newSelection.id.toString(), MarketSelection.OddsStatus.DECREASE)
                    }
                }
            }
        }
        // With no odds movement, a null payload makes the adapter do a full bind instead.
        return if (diffBundle.isEmpty) null else diffBundle
    }
}
