/*
 * Shows a nullable list of items as clickable text rows for a picker. Each row displays the label
 * a subclass supplies and reports taps through the callback. A row is set in bold when it equals
 * the preselected item and in medium otherwise.
 */
package com.jaldavex.androidsportmodule.features.register.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.FontResources
import app.res.dimen.LayoutIds
import app.util2.FontHelper

abstract class PickerAdapter<T>(
    context: Context,
    private val items: List<T>?,
    private val selectedItem: T?,
    private val onItemSelected: (T) -> Unit
) : RecyclerView.Adapter<PickerAdapter.ItemViewHolder>() {

    /**
     * A null list yields zero rows, so onBindViewHolder is never asked for a position.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        items?.let { list ->
            val item = list[position]
            (viewHolder.itemView as? TextView)?.run {
                text = getItemLabel(item)
                setOnClickListener { onItemSelected(item) }
                // Selection is matched with equals here, not with the activity's isSameItem.
                typeface = FontHelper.getFont(
                    this,
                    if (selectedItem == item) FontResources.bold else FontResources.medium
                )
            }
        }
    }

    abstract fun getItemLabel(item: T): String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.register_generic_picker_view_item,
                parent,
                false
            )
        )

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
