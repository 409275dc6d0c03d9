/*
 * A tooltip target pinned to a given Rect, with no scroll deltas.
 */
package com.jaldavex.androidusermodule.android

import android.graphics.Rect

class TooltipRectTarget(tooltipRect: Rect) : TooltipTarget {
    override val rect: Rect = tooltipRect
}
