/*
 * A ResizableViewPager whose swiping can be turned off, either from code through setSwipeable or
 * from the layout's swipeable attribute. When swiping is off, both touch entry points return false
 * without reaching ViewPager, so drags are neither intercepted nor handled.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.res.dimen.AttributeStyles
import app.util2.withTypedArray

class LockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ResizableViewPager(context, attrs) {

    private var swipeable = true

    // Kotlin and Java callers alike write setSwipeable(b).
    fun setSwipeable(swipeable: Boolean) {
        this.swipeable = swipeable
    }

    /**
     * Overrides the default only when the attribute is present; otherwise the field keeps its
     * initial true.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, AttributeStyles.LockableViewPager, 0, 0)
            .withTypedArray {
                if (it.hasValue(AttributeStyles.LockableViewPager_swipeable)) {
                    swipeable =
                        it.getBoolean(AttributeStyles.LockableViewPager_swipeable, true)
                }
            }
    }

    /**
     * Short-circuits, so super is never called while locked and the pager cannot start a drag.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return swipeable && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return swipeable && super.onTouchEvent(event)
    }
}
