/*
 * Moves a view along a path over a fixed 500 ms: x goes linearly from start to end, while y
 * follows a curve when the end is lower on screen than the start, and a straight line otherwise.
 */
package com.jaldavex.androidsportmodule.core.ui.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import kotlin.math.abs

/**
 * Custom [Animation] : represent coin which is starting from a point and going through translation to a cart button
 */
internal class CoinArcAnimation(private val mStartX: Float,
                                private val mEndX: Float,
                                private val mStartY: Float,
                                private val mEndY: Float) : Animation() {

    init {
        duration = 500L
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        var x = mStartX
        if (mStartX != mEndX) {
            x = mStartX + (mEndX - mStartX) * interpolatedTime
        }

        var y: Float
        if (mStartY < mEndY) {
            // Offset from the start along a quadratic curve whose control point sits half the drop
            // d above the start. With d = 100, t = 0.25 gives -12.5 (above the start), t = 0.5
            // gives 0, and t = 1 gives 100.
            y = (2.0 * interpolatedTime * (1.0 - interpolatedTime) * (-0.5 * abs(mStartY - mEndY)) +
                    interpolatedTime * interpolatedTime * abs(mStartY - mEndY)).toFloat()
        } else {
            y = interpolatedTime * (mEndY - mStartY)
        }
        y += mStartY

        t.matrix.setTranslate(x, y)
    }
}
