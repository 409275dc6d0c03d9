package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private const val MAX_SMOOTH_SCROLL_ITEMS = 10

/**
 * Smooth-scrolls to the position; from farther than 10 items it first jumps to 10 items away, so a
 * long list does not scroll for seconds.
 */
fun RecyclerView.betterSmoothScrollToPosition(position: Int) {
    val manager = layoutManager
    if (manager is LinearLayoutManager) {
        val first = manager.findFirstVisibleItemPosition()
        when {
            first - position > MAX_SMOOTH_SCROLL_ITEMS -> manager.scrollToPosition(position + MAX_SMOOTH_SCROLL_ITEMS)
            position - first > MAX_SMOOTH_SCROLL_ITEMS -> manager.scrollToPosition(position - MAX_SMOOTH_SCROLL_ITEMS)
        }
        post { smoothScrollToPosition(position) }
    } else {
        smoothScrollToPosition(position)
    }
}
