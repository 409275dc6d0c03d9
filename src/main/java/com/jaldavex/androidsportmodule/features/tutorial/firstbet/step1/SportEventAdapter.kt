/*
 * Supplies the rows for the first tutorial step. Each item is cast to UiSportEvent and bound to a
 * SportEventPreLiveViewHolder, which is built from the tutorial event layout. Every holder gets
 * the same odd click listener and lifecycle transformer that were passed in.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import com.jaldavex.androidsportmodule.core.adapter.OddClickListener
import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventPreLiveViewHolder
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent

class SportEventAdapter(
    private val items: List<AdapterItem>,
    private val oddClickListener: OddClickListener,
    private val lifecycleTransformer: com.trello.rxlifecycle3.LifecycleTransformer<BettingSlipEvent>
) :
    RecyclerView.Adapter<SportEventPreLiveViewHolder>() {

    override fun onBindViewHolder(holder: SportEventPreLiveViewHolder, position: Int) {
        // The cast throws ClassCastException if any item in the list is not a UiSportEvent.
        holder.bind(items[position] as UiSportEvent)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SportEventPreLiveViewHolder =
        SportEventPreLiveViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_tutorial_first_bet_sport_event, parent, false),
            oddClickListener,
            object : ItemClickListener {
                // Row taps do nothing, so the only reaction a row can give is through
                // oddClickListener.
                override fun onClick(view: View, position: Int) {}
            },
            lifecycleTransformer
        )
}
