/*
 * RecyclerView adapter for system-bet selections. It reuses the multiple-bet row layout but binds
 * each row through SystemBetViewHolder, and every row gets the same selection listener.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.features.bettingslip.SelectionListener
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetItemModel
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetViewHolder

class BetSlipAdapter(private val deleteAdapterListener: SelectionListener) :
    RecyclerView.Adapter<SystemBetViewHolder>()
{
    private var bets: MutableList<MultipleBetItemModel> = ArrayList()

    override fun onBindViewHolder(holder: SystemBetViewHolder, position: Int) = holder.bindSelection(bets[position])

    override fun getItemCount(): Int = bets.size

    fun setData(betsList: MutableList<MultipleBetItemModel>) {
        // The caller's list is kept by reference, so later edits to it only appear after another
        // setData or notify call.
        this.bets = betsList
        // A full refresh is used because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemBetViewHolder =
        SystemBetViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(MultipleBetViewHolder.LAYOUT_ID, parent, false),
            deleteAdapterListener)
}
