package com.jaldavex.androidusermodule.android

import android.graphics.Rect
import android.view.View

/**
 * Screen rectangles of views, for tooltip targets.
 */
object ViewRects {

    /**
     * The view's bounds in screen coordinates, read at call time.
     */
    fun rectOf(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
