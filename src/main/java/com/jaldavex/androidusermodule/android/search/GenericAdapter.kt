/*
 * Base RecyclerView adapter over a nullable item list: assigning items refreshes every row, null
 * counts as zero items, and subclasses create and bind the views.
 */
package com.jaldavex.androidusermodule.android.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter<T> : RecyclerView.Adapter<GenericAdapter.ItemViewHolder>() {
    var items: List<T>? = null
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    
    override fun getItemCount() = items?.size ?: 0
    
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
