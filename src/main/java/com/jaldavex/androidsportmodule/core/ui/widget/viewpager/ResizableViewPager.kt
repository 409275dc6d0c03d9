/*
 * Sizes the pager's height to one chosen child when its layout height is wrap_content. Callers set
 * that child with setCurrentView, which asks for a new layout. onMeasure then measures the child
 * with unconstrained height and passes that height to ViewPager as an exact spec. With no current
 * view or a fixed height, measuring is unchanged.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * Handle correctly wrap content on a ViewPager
 */
open class ResizableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Null until setCurrentView is first called; until then the default measure path is used.
     */
    private var currentView: View? = null
    private fun isWrapContentHeight(): Boolean = layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT

    fun setCurrentView(currentView: View) {
        this.currentView = currentView
        // currentView is modified so use requestLayout
        if (isWrapContentHeight()) {
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isWrapContentHeight() && currentView != null) {
            val view: View = currentView!!
            // UNSPECIFIED lets the child report its full content height, whatever limit the parent
            // imposes.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(
                    if (view.measuredHeight > 0) view.measuredHeight else 0,
                    View.MeasureSpec.EXACTLY
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
