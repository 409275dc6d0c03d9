package com.jaldavex.androidsportmodule.features.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import io.reactivex.subjects.Subject

/**
 * Adapter responsible for the list of [FilterUi] to display as text in a [RecyclerView]
 *
 */
internal class FilterTagAdapter(private val tagClicked: Subject<FilterUi>) :
    ListAdapter<FilterUi, FilterTagAdapter.UiFilterViewHolder>(FilterTagDiffCallback) {

    // region override from ListAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UiFilterViewHolder {
        // The layout root must be a TextView, or this cast throws.
        val textView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_filter_tag, parent, false) as TextView
        // gives each tag view its own unique id
        textView.id = View.generateViewId()

        return UiFilterViewHolder(
            textView
        )
    }

    override fun onBindViewHolder(viewHolder: UiFilterViewHolder, position: Int) {
        val data = getItem(position)

        val textView = viewHolder.textView

        // affiche le nom du filtre
        when (data) {
            is AllFilterUi -> textView.setText(StringIds.all)
            is OtherFilterUi -> textView.setText(StringIds.others)
            is ItemFilterUi<*> -> textView.text = data.name
        }

        // Publishes the bound item into the subject shared with FilterToolbar, which exposes it as
        // tagClicked.
        textView.setOnClickListener { tagClicked.onNext(data) }
    }

    // endregion

    // region classes

    /**
     * View holder containing reference to the tag UI
     *
     * @property textView view containing the filter name
     */
    data class UiFilterViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * [DiffUtil.ItemCallback] implementation used by the parent adapter
     *
     */
    object FilterTagDiffCallback : DiffUtil.ItemCallback<FilterUi>() {

        // region override DiffUtil.ItemCallback<FilterUi>

        override fun areItemsTheSame(filterA: FilterUi, filterB: FilterUi): Boolean {
            // ItemFilterUi tags match by id; any other tag matches any tag of the same class.
            return if (filterA is ItemFilterUi<*> && filterB is ItemFilterUi<*>) {
                filterA.id == filterB.id
            } else {
                filterA.javaClass == filterB.javaClass
            }
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(filterA: FilterUi, filterB: FilterUi): Boolean {
            // A tag shows only the name, so for ItemFilterUi only the name is compared. A change
            // in selected or count alone does not rebind the tag.
            return if (filterA is ItemFilterUi<*> && filterB is ItemFilterUi<*>) {
                filterA.name == filterB.name
            } else {
                filterA == filterB
            }
        }

        // endregion
    }

    // endregion
}
