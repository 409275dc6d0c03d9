/*
 * Transition that grows a view from zero to full scale. Its constructor takes a context and
 * attributes so the transition can be inflated from transition XML.
 */
package com.jaldavex.androidsportmodule.features.welcomebonus

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import com.jaldavex.androidsportmodule.core.ui.helpers.hideKeyboard
import app.util2.makeVisible

class ZoomIn(context: Context, attrs: AttributeSet) : Transition(context, attrs) {

    companion object {
        private const val SCALE = "scale"
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[SCALE] = 1f
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[SCALE] = 0f
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // No end values means the view is not in the end scene, so nothing is animated.
        if (endValues == null) {
            return null
        }

        val view = endValues.view

        view.hideKeyboard()
        // Scale is set to zero before the animator starts so the view does not appear at full size
        // first.
        view.scaleX = 0f
        view.scaleY = 0f

        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this.duration
            addUpdateListener { animation ->
                view.makeVisible()
                // animatedFraction runs from 0 to 1, so halfway through the view is drawn at half
                // size on both axes.
                view.scaleX = animation.animatedFraction
                view.scaleY = animation.animatedFraction
            }
        }
    }
}
