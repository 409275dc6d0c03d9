/*
 * Sets change animations to zero duration and always lets RecyclerView reuse the existing view
 * holder for changed items, so changes rebind in place.
 */
package com.jaldavex.androidusermodule.android.recycler

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ReusingItemAnimator : DefaultItemAnimator() {

    init {
        changeDuration = 0
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
        return true
    }

}
