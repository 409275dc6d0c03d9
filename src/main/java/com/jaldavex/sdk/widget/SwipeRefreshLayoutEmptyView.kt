/*
 * A SwipeRefreshLayout that decides whether a pull may start a refresh by asking one of two views.
 * Both sit inside its first ViewGroup child, one for empty content and one for content. Whichever
 * is showing reports whether it can still scroll up.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util2.FontHelper

class SwipeRefreshLayoutEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : SwipeRefreshLayout(context, attrs) {

    /**
     * Looked up on first use and cached, so a container added or replaced later is not seen.
     */
    private val containerLazy = lazy { FontHelper.childrenOf(this).filterIsInstance(ViewGroup::class.java).firstOrNull() }

    private val container: ViewGroup?
        get() = containerLazy.value

    override fun canChildScrollUp(): Boolean {
        val container = container
        // Any layout other than exactly two children in the container fails fast on the first
        // scroll check.
        if (container == null || container.childCount != 2) {
            throw RuntimeException("Container must have a container with an empty view and a content view")
        }
        // When the first child is hidden, the second child decides; otherwise the first one
        // does.
        var child = container.getChildAt(0)
        if (child != null && FontHelper.isHidden(child)) {
            child = container.getChildAt(1)
        }
        return child?.canScrollVertically(-1)
                ?: false
    }
}
