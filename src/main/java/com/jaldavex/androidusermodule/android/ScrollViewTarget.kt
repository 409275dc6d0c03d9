/*
 * A tooltip target whose rect is recomputed from the view through ViewRects on each read. Its
 * scrollDeltas stream emits the vertical scroll change of the nearest NestedScrollView ancestor.
 */
package com.jaldavex.androidusermodule.android

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ScrollViewTarget(private val view: View) : TooltipTarget {
    override val rect: Rect
        get() = ViewRects.rectOf(view)
    private val deltaSubject = PublishSubject.create<Int>()

    override fun scrollDeltas(): Observable<Int> = deltaSubject

    init {
        // The ancestor is looked up once, at construction. If there is none, the stream never
        // emits.
        findNestedScrollView(view)?.setOnScrollChangeListener { _, _, newY, _, oldY ->
            deltaSubject.onNext(newY - oldY)
        }
    }

    /**
     * This walks up the parents until one is a NestedScrollView. A parent that is not a View, such
     * as the root's, ends the search with null.
     */
    private fun findNestedScrollView(view: View): NestedScrollView? = when (val parent = view.parent) {
        is NestedScrollView -> parent
        is View -> findNestedScrollView(parent)
        else -> null
    }
}
