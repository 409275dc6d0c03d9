package com.jaldavex.androidsportmodule.core.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener that notifies when more items should be loaded
 */
class EndlessScrollListener(
    private val fetchDataAccessor: DataAccessor,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    companion object {
        private const val VISIBLE_THRESHOLD = 5
    }

    /** The total number of items in the dataset after the last load */
    private var previousTotal = 0

    /** True if we are still waiting for the last set of data to load */
    private var loading = true

    /** Reset the listener to its initial state */
    fun reset() {
        // Back to waiting for the first load, as at construction.
        previousTotal = 0
        loading = true
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val startRange = Math.max(0, firstVisibleItem - VISIBLE_THRESHOLD)
        // Window around the visible items, clamped to the list. First 10, last 15, total 18 gives
        // 5..17. An empty list gives -1 as the end.
        val endRange = Math.min(lastVisibleItem + VISIBLE_THRESHOLD, totalItemCount - 1)

        // Runs on every scroll event, whether or not a page load is pending.
        fetchDataAccessor.loadRange(startRange, endRange)

        // loading starts true, so the first growth of the item count counts as the initial load
        // finishing.
        if (loading && totalItemCount > previousTotal) {
            // The total have incremented
            loading = false
            previousTotal = totalItemCount
        }

        // Example: total 40, visible 10, first 25 gives 30 <= 30, so the next page is requested
        // once.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD) && fetchDataAccessor.hasMore()) {
            // Loads more items if needed
            loading = true
            fetchDataAccessor.loadMore()
        }
    }

    interface DataAccessor {
        fun loadRange(startPosition: Int, endPosition: Int)
        fun hasMore(): Boolean
        fun loadMore()
    }
}
