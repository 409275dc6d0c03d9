/*
 * Wraps another adapter and inserts header rows into its list, each header placed before a given
 * item of the wrapped list. Headers are stored in a SparseArray keyed by their position in the
 * combined list. Every lookup checks that array first. A header row binds its title, and any other
 * row maps back to the wrapped adapter by subtracting the headers before it. View types and item
 * IDs are shifted to keep header rows apart from wrapped rows.
 */
package com.jaldavex.androidsportmodule.features.register

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SectionAdapter<T: RecyclerView.ViewHolder>(private val mContext: Context, private val layoutId: Int, private val titleId: Int, private val mBaseAdapter: RecyclerView.Adapter<T>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keys are the headers' positions in the combined list; SparseArray keeps its keys in
     * ascending order, which the takeWhile in getBasePosition relies on.
     */
    private val sections = SparseArray<Section>()

    /**
     * The title view is looked up once by titleId in the inflated header layout; the cast fails if
     * that ID is not a TextView.
     */
    class SectionHeaderViewHolder(view: View, titleId: Int, val title: TextView = view.findViewById<View>(titleId) as TextView) : RecyclerView.ViewHolder(view)

    // position: index in the base adapter, offset: index in the sectioned list
    class Section(val position: Int, val title: CharSequence, var offset: Int = 0)

    private fun isSectionHeader(position: Int) = sections[position] != null

    /**
     * Example: sections at wrapped positions 0 and 3 get offsets 0 and 4. Combined position 5 has
     * both offsets at or below it, so it maps to 5 - 2 = 3. Position 4 returns -1 because it is a
     * header.
     */
    private fun getBasePosition(position: Int): Int {
        if (isSectionHeader(position)) return -1
        // Subtract the headers placed before this position
        var prec = 0
        (0 until sections.size()).takeWhile { index ->
            sections.valueAt(index).offset <= position
        }.forEach { _ ->
            prec--
        }
        return position + prec
    }


    /**
     * Expects sections sorted by ascending position, because each offset adds the count i of
     * headers placed before it; an unsorted array gives offsets that do not line up with the
     * wrapped items.
     */
    fun setSections(sections: Array<Section>) {
        this.sections.clear()
        for ((i, section) in sections.withIndex()) {
            section.offset = section.position + i
            this.sections.append(section.offset, section)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sections.size() + mBaseAdapter.itemCount

    /**
     * Header IDs count down from Int.MAX_VALUE by the header's index in sections; other rows keep
     * the wrapped adapter's ID.
     */
    override fun getItemId(position: Int) = if (isSectionHeader(position)) {
        (Int.MAX_VALUE - sections.indexOfKey(position)).toLong()
    } else {
        mBaseAdapter.getItemId(getBasePosition(position))
    }

    /**
     * Type 0 is reserved for headers. Wrapped types are shifted up by one, and onCreateViewHolder
     * subtracts it again before delegating.
     */
    override fun getItemViewType(position: Int) = if (isSectionHeader(position)) {
        0
    } else {
        mBaseAdapter.getItemViewType(getBasePosition(position)) + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int) = if (typeView == 0) {
        val view: View = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        SectionHeaderViewHolder(view, titleId)
    } else {
        mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
    }

    /**
     * The unchecked cast lets the wrapped adapter bind a holder typed as the base class; view type
     * routing means such holders came from its own onCreateViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeader(position)) {
            val sectionViewHolder = viewHolder as SectionHeaderViewHolder
            sectionViewHolder.title.text = sections[position].title
        } else {
            (mBaseAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(viewHolder, getBasePosition(position))
        }
    }
}
