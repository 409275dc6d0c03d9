/*
 * Maps each RecapItem to a RecyclerView row using the item's own type code. onCreateViewHolder
 * inflates one layout per code, and onBindViewHolder casts the holder and item back to the
 * matching pair and binds them. The items list is the adapter's only state. The owner replaces it
 * as a whole and must then notify, because the setter sends no change notification.
 */
package com.jaldavex.androidsportmodule.features.recaplogin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetView
import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetView
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapBalanceUI
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapBetsUI
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapHeaderUI
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapItem
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapTnCUI
import com.jaldavex.androidsportmodule.features.recaplogin.viewholder.RecapBalanceHeaderViewHolder
import com.jaldavex.androidsportmodule.features.recaplogin.viewholder.RecapBalanceViewHolder
import com.jaldavex.androidsportmodule.features.recaplogin.viewholder.RecapBetsHeaderViewHolder
import com.jaldavex.androidsportmodule.features.recaplogin.viewholder.RecapHeaderViewHolder
import com.jaldavex.androidsportmodule.features.recaplogin.viewholder.RecapMultipleBetViewHolder
import com.jaldavex.androidsportmodule.features.recaplogin.viewholder.RecapSingleBetViewHolder
import com.jaldavex.androidsportmodule.features.recaplogin.viewholder.RecapTermsViewHolder
import com.jaldavex.androidusermodule.android.search.GenericAdapter

open class RecapAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each element's type picks both the holder that is created and the bind branch that runs. An
     * element's code and its class must match the pairs in the two when blocks, or the casts there
     * throw ClassCastException.
     */
    var items: List<RecapItem> = ArrayList()

    /**
     * The code is read straight from the item, so RecyclerView reuses holders only between items
     * with equal codes.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Codes 2 and 6, and any unknown code, have no branch here. Their holders are created but
        // never bound, so a RecapStaticUI(6) row shows only its inflated layout.
        when (getItemViewType(position)) {
            0 -> {
                (holder as RecapHeaderViewHolder).bind(items[position] as RecapHeaderUI)
            }
            1 -> {
                (holder as RecapTermsViewHolder).bind(items[position] as RecapTnCUI)
            }
            4 -> {
                (holder as RecapMultipleBetViewHolder).bind(items[position] as RecapBetsUI)
            }
            3 -> {
                (holder as RecapSingleBetViewHolder).bind(items[position] as RecapBetsUI)
            }

            // Codes 5 and 7 share one holder and one item class, so both render through
            // RecapBalanceViewHolder.bind.
            5, 7 -> {
                (holder as RecapBalanceViewHolder).bind(items[position] as RecapBalanceUI)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Passing parent with attachToRoot false gives the view the parent's layout params
                // and leaves attaching to RecyclerView.
                val view = LayoutInflater.from(context)
                    .inflate(RecapHeaderViewHolder.layoutId, parent, false)
                RecapHeaderViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(context)
                    .inflate(RecapTermsViewHolder.layoutId, parent, false)
                RecapTermsViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(RecapBetsHeaderViewHolder.layoutId, parent, false)
                RecapBetsHeaderViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(context)
                    .inflate(RecapSingleBetViewHolder.layoutId, parent, false)

                // The root of this layout must itself be a SingleBetView, because the holder is
                // built from the cast view. Any other root fails here with ClassCastException.
                RecapSingleBetViewHolder(view as SingleBetView)
            }
            4 -> {
                val view = LayoutInflater.from(context)
                    .inflate(RecapMultipleBetViewHolder.layoutId, parent, false)

                RecapMultipleBetViewHolder(view as MultipleBetView)
            }
            5, 7 -> {
                val view = LayoutInflater.from(context)
                    .inflate(RecapBalanceViewHolder.layoutId, parent, false)
                RecapBalanceViewHolder(view)
            }
            6 -> {
                val view = LayoutInflater.from(context)
                    .inflate(RecapBalanceHeaderViewHolder.layoutId, parent, false)
                RecapBalanceHeaderViewHolder(view)
            }
            else -> {
                // An unknown code still gets a holder that wraps a blank View, so this method
                // never hands RecyclerView a missing holder.
                GenericAdapter.ItemViewHolder(View(context))
            }
        }
    }

    companion object
}
