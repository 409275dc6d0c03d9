/*
 * Draws the drawable given to setDivider along the bottom edge of each visible RecyclerView child,
 * inset on each side. Nothing is drawn until a divider is set.
 */
package com.jaldavex.androidusermodule.android.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    private val tempRect = Rect()
    private var divider: Drawable? = null
    private var insetLeft: Int = 0
    private var insetTop: Int = 0
    private var insetRight: Int = 0
    private var insetBottom: Int = 0

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let {
            canvas.save()
            val left: Int
            val right: Int
            // With clipToPadding, dividers span only the padded content area and are clipped to
            // it. Otherwise they run the full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(left, parent.paddingTop, right,
                        parent.height - parent.paddingBottom)
            } else {
                left = 0
                right = parent.width
            }
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, tempRect)
                // Adding translationY keeps dividers attached to items while they animate. For
                // example, a decorated bottom of 200 with translationY 10.4 gives 210, and an
                // intrinsic height of 2 gives a top of 208.
                val bottom = tempRect.bottom + Math.round(child.translationY)
                val top = bottom - it.intrinsicHeight
                it.setBounds(left + insetLeft, top + insetTop, right - insetRight, bottom - insetBottom)
                it.draw(canvas)
            }
            canvas.restore()
        }

    }

    fun setDivider(divider: Drawable?) {
        this.divider = divider
    }
}
