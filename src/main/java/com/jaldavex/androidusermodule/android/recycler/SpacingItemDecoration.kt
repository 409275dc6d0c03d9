/*
 * Gives every item the same offset on all four sides, so neighbouring items end up two spacings
 * apart. This replaces any offsets the superclass set.
 */
package com.jaldavex.androidusermodule.android.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.set(this.spacing, this.spacing, this.spacing, this.spacing)
    }
}
