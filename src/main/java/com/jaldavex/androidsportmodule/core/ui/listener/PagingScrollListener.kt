/*
 * Passes RecyclerView scroll positions to a Pager, which decides on its own when to fetch more.
 * The listener keeps no state of its own, so reset only asks the pager to start over.
 */
package com.jaldavex.androidsportmodule.core.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.paging.Pager

class PagingScrollListener<T>(
    private val pagingViewModel: Pager<T>,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    fun reset() {
        pagingViewModel.reset()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // The first position comes from the layout manager, while the visible count is the number
        // of attached child views.
        pagingViewModel.onVisibleRangeChanged(firstVisibleItem, visibleItemCount, totalItemCount)
    }
}
