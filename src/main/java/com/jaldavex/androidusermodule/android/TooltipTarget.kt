/*
 * The area a tooltip points at, plus a scroll-delta stream that is empty unless overridden.
 */
package com.jaldavex.androidusermodule.android

import android.graphics.Rect
import io.reactivex.Observable

interface TooltipTarget {
    val rect: Rect
    fun scrollDeltas(): Observable<Int> = Observable.empty()
}
