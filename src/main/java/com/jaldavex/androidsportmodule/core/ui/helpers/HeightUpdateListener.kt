/*
 * Drives a view's height from an Int ValueAnimator, writing each frame's value into the layout
 * params and requesting layout so it takes effect.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers

import android.animation.ValueAnimator
import android.view.View

internal class HeightUpdateListener(
        private val view: View,
        private val hideOnEnd: Boolean) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = view.layoutParams
        layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }
}
