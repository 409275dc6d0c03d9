/*
 * Abstract RecyclerView view holder with internal hooks for receiving a model and an
 * ExpandableAdapter.
 */
package com.jaldavex.androidusermodule.android.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<in C> (itemView: View): RecyclerView.ViewHolder(itemView) {
    internal fun bindItem(model: C) {

    }

    internal fun bindAdapter(adapter: ExpandableAdapter<*, *, *, *>) {

    }
}
