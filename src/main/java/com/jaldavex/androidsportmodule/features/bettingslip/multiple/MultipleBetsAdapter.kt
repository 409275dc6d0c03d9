/*
 * Feeds a RecyclerView with one row per multiple-bet selection, plus a trailing boost footer while
 * boost is enabled. setData replaces the list and refreshes everything, while setBoost only stores
 * the flag and text that getItemCount, getItemViewType and the footer binding read. Row view types
 * come from isFooterPosition, and onCreateViewHolder builds the matching holder, passing the
 * selection listener to bet rows.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.features.bettingslip.SelectionListener

class MultipleBetsAdapter(
    private val deleteAdapterListener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by setData, never mutated in place.
     */
    private var betsList: List<MultipleBetItemModel> = mutableListOf()
    private var boostEnabled = false
    private var boostText: String? = null

    override fun getItemId(position: Int): Long {
        return betsList[position].bettingSlipSelection.selection.id
    }

    override fun getItemViewType(position: Int): Int {
        return if (isFooterPosition(position)) {
            ITEM_MULTIPLE_FOOTER
        } else {
            ITEM_MULTIPLE_BET
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MultipleBetViewHolder -> holder.bindSelection(betsList[position])
            is MultipleFooterViewHolder -> holder.bindBoost(boostEnabled, boostText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_MULTIPLE_BET -> {
                val layout = LayoutInflater.from(parent.context).inflate(MultipleBetViewHolder.LAYOUT_ID, parent, false)
                MultipleBetViewHolder(layout, deleteAdapterListener)
            }
            ITEM_MULTIPLE_FOOTER -> {
                val multipleViewFooter = LayoutInflater.from(parent.context).inflate(MultipleFooterViewHolder.layoutRes, parent, false)
                MultipleFooterViewHolder(multipleViewFooter)
            }
            else -> throw IllegalArgumentException("Cannot handle this view type : $viewType")
        }
    }

    override fun getItemCount(): Int {
        return if (boostEnabled) {
            // The extra slot is the footer: three bets with boost give a count of four.
            betsList.size + 1
        } else {
            betsList.size
        }
    }

    fun setData(betsList: List<MultipleBetItemModel>) {
        this.betsList = betsList
        notifyDataSetChanged()
    }

    fun setBoost(isEnabled: Boolean, boostText: String?) {
        boostEnabled = isEnabled
        this.boostText = boostText
    }

    /**
     * The footer is always the last position, e.g. position 3 of a count of 4; with boost off no
     * position is the footer.
     */
    private fun isFooterPosition(position: Int) = boostEnabled && position == itemCount - 1

    companion object {
        private const val ITEM_MULTIPLE_BET = 1
        private const val ITEM_MULTIPLE_FOOTER = 2
    }
}
