package com.jaldavex.androidsportmodule.features.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import com.jaldavex.androidsportmodule.core.ui.helpers.setVisibleOrGone
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_filter_item.view.*

/**
 * Adapter handling the various filters to display
 *
 */
internal class FilterAdapter(private val itemClick: (FilterUi) -> Unit) :
    ListAdapter<FilterUi, FilterAdapter.FilterViewHolder>(FilterDiffCallback()) {

    // region override from Adapter

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(getItem(position), itemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.fragment_filter_item, parent, false)
        return FilterViewHolder(view)
    }

    // endregion

    // region classes

    /**
     * ViewHolder to handle the views handling
     *
     * @property containerView parent view of this holder
     */
    internal class FilterViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        // region public methods

        /**
         * Sets the views data from the [item]
         *
         * @param item source of this view data
         */
        fun bind(item: FilterUi, onItemClicked: (FilterUi) -> Unit) {
            // A null count clears the text, and the next line hides the view.
            containerView.filter_count.text = item.count?.toString()
            containerView.filter_count.setVisibleOrGone(item.count != null)

            // affiche le nom du filtre
            when (item) {
                is ItemFilterUi<*> -> containerView.filter_name.text = item.name
                is OtherFilterUi -> containerView.filter_name.setText(StringIds.others)
                else -> containerView.filter_name.setText(StringIds.all)
            }

            // un filtre item peut être associé à un icon
            containerView.filter_icon.run {
                // Only ItemFilterUi can carry an icon. The image is set only when present;
                // otherwise a recycled row keeps its old drawable, but the view is gone.
                val iconResId: Int? = (item as? ItemFilterUi<*>)?.resourceId
                if (iconResId != null) setImageResource(iconResId)
                setVisibleOrGone(iconResId != null)
            }

            // change l'état du filter
            containerView.isSelected = item.selected
            // Reassigned on every bind so a recycled row reports its current item, not a previous
            // one.
            containerView.setOnClickListener { onItemClicked(item) }
        }

        // endregion
    }

    /**
     * Callback to determine changes in the [list] of items
     *
     */
    class FilterDiffCallback : DiffUtil.ItemCallback<FilterUi>() {

        // region override from ItemCallback()

        override fun areItemsTheSame(oldItem: FilterUi, newItem: FilterUi): Boolean {
            // Rows match when they are the same class, and for ItemFilterUi also the same id.
            // Other subclasses have one row per class. Example: ItemFilterUi(id = 3, selected =
            // false) and ItemFilterUi(id = 3, selected = true) are the same row with changed
            // contents, so that row is rebound.
            return oldItem::class == newItem::class &&
                (oldItem !is ItemFilterUi<*> || newItem !is ItemFilterUi<*> || oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(oldItem: FilterUi, newItem: FilterUi): Boolean {
            // Data class equality, so a change in selected, count, name or icon rebinds the row.
            return oldItem == newItem
        }

        // endregion
    }

    // endregion
}
