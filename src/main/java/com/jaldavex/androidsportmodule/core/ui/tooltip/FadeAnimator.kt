/*
 * Fades tooltip views in over 300 ms and out over 500 ms. The tooltip's animator listener is
 * passed on, so it learns when each fade ends.
 */
package com.jaldavex.androidsportmodule.core.ui.tooltip

import android.animation.Animator
import android.view.View
import com.jaldavex.androidusermodule.android.ViewTooltip as Tooltip

class FadeAnimator : Tooltip.Animation {

    private companion object {
        private const val APPEAR_DURATION = 300L
        private const val DISAPPEAR_DURATION = 500L
    }

    override fun animateIn(view: View, animatorListener: Animator.AnimatorListener) {
        // Starting from full transparency makes the fade-in show even if the view was left opaque.
        view.alpha = 0f
        view.animate()
            ?.alpha(1f)
            ?.setDuration(APPEAR_DURATION)
            ?.setListener(animatorListener)
    }

    override fun animateOut(view: View, animatorListener: Animator.AnimatorListener) {
        view.animate()
            ?.alpha(0f)
            ?.setDuration(DISAPPEAR_DURATION)
            ?.setListener(animatorListener)
    }
}
