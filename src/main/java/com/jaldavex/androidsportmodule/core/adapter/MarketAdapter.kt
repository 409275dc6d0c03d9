/*
 * Feeds market rows into a RecyclerView through ListAdapter, which diffs lists with
 * MarketDiffCallback. Every bind goes through the payload-aware overload. That overload takes a
 * MarketLayoutPresenter kept per position, hands it the market data and any odds-change Bundle,
 * and then binds the holder to it. The "see less" action scrolls the attached RecyclerView back to
 * the holder's current position.
 */
package com.jaldavex.androidsportmodule.core.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.core.bettingslip.CartViewState
import com.jaldavex.androidsportmodule.core.bettingslip.MarketLayoutPresenter
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent
import com.jaldavex.androidsportmodule.features.match.betlist.UiMarketData
import java.lang.ref.WeakReference

internal class MarketAdapter(
    private val oddClickListener: OddClickListener,
    private val lifecycleTransformer: com.trello.rxlifecycle3.LifecycleTransformer<BettingSlipEvent>
) : ListAdapter<UiMarketData, MarketViewHolder>(MarketDiffCallback()) {

    // One presenter per adapter position, created on first bind
    private val stateCache = mutableMapOf<Int, MarketLayoutPresenter>()
    /**
     * Each presenter starts with two fresh CartViewState instances.
     */
    private val stateFactory = { MarketLayoutPresenter(CartViewState(), CartViewState()) }

    /**
     * Weakly held so the adapter does not keep the RecyclerView alive; it stays null until attach,
     * and the scroll is then skipped.
     */
    private var recyclerViewRef: WeakReference<RecyclerView>? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewRef = WeakReference(recyclerView)
    }

    /**
     * A full bind runs the partial bind with no payloads, so the presenter receives a null Bundle.
     */
    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) =
            onBindViewHolder(holder, position, emptyList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        return MarketViewHolder(
                LayoutInflater.from(parent.context).inflate(MarketViewHolder.LAYOUT, parent, false),
                oddClickListener, lifecycleTransformer
        )
    }

    // region partial bind handling

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int, payloads: List<Any>) {
        val uiMarketData = getItem(position)
        // Cached by position: a later bind at the same position reuses the same presenter,
        // whichever market is there now.
        val state = stateCache.getOrPut(position) { stateFactory() }
        // Only the first payload is read; it is the Bundle from
        // MarketDiffCallback.getChangePayload, and anything else gives null.
        val oddStateChanges = payloads.getOrNull(0) as? Bundle
        state.bind(uiMarketData, oddStateChanges)
        holder.bindMarket(state)
        // The listener is replaced on every bind, so it always refers to this holder.
        holder.setSeeLessListener(object : MarketViewHolder.SeeLessListener {
            override fun onSeeLess() {
                // Read when tapped rather than at bind, because the row may have moved since;
                // NO_POSITION means the holder is no longer laid out.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    recyclerViewRef?.get()?.scrollToPosition(currentPosition)
                }
            }
        })
    }

    // endregion
}
