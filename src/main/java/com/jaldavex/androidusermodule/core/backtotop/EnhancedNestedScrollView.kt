/*
 * Extends NestedScrollView so that several listeners can follow scroll changes at once. Listeners
 * are added and removed through the two methods, and every scroll change is passed on to each of
 * them in the order they were added, after the base class has handled it.
 */
package com.jaldavex.androidusermodule.core.backtotop

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Use this class if you need to have more fine handling of scroll state of a specific NestedScrollView
 */
class EnhancedNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * A list, so one listener added twice is called twice per scroll change.
     */
    private val scrollListeners: MutableList<OnScrollChangeListener> = mutableListOf()

    interface OnScrollChangeListener {
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    /**
     * Returns the result of List.add; a listener not removed stays referenced by this view.
     */
    fun addOnScrollChangeListener(listener: OnScrollChangeListener) = scrollListeners.add(listener)

    fun removeOnScrollChangeListener(listener: OnScrollChangeListener) = scrollListeners.remove(listener)

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        // Runs after super, so listeners see the scroll once the base class has processed it.
        scrollListeners.forEach { it.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY) }
    }
}
