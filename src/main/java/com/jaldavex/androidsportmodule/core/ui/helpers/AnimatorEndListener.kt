/*
 * When the animation ends, optionally sets the view to gone, then clears its ongoing-animation
 * tag, which lets ViewAnimator accept the next height animation for that view.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.jaldavex.androidsportmodule.R
import app.util2.makeGone

internal class AnimatorEndListener(private val view: View,
                                   private val hideOnEnd: Boolean) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (hideOnEnd) {
            view.makeGone()
        }
        view.setTag(R.id.tag_ongoing_anim, null)
    }
}
