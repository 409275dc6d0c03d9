/*
 * Two-column grid for the selection details list, in which the adapter's title row spans both
 * columns and each game takes one column.
 */
package com.jaldavex.androidcasinomodule.feature.selectiondetails

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class SelectionDetailsLayoutManager(context: Context, private val adapter: SelectionDetailsAdapter) :
    GridLayoutManager(context, 2) {
    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 5 games, position 0 spans 2 columns and the games then fill rows of 2, 2
                // and 1.
                return if (this@SelectionDetailsLayoutManager.adapter.getItemViewType(position) == SelectionDetailsAdapter.TITLE_VIEW_TYPE) {
                    spanCount
                } else {
                    1
                }
            }
        }
    }
}
