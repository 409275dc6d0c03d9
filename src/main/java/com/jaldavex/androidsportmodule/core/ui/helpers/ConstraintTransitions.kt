/*
 * Replaces a ConstraintLayout's constraints with those of a layout resource and has
 * TransitionManager animate the change: instantly, with a given transition, or with the default
 * one.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers

import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

@JvmOverloads
fun ConstraintLayout.updateConstraints(constraintsId: Int, animated: Boolean = true, transition: Transition? = null) {
    ConstraintSet().run {
        clone(this@updateConstraints.context, constraintsId)
        applyTo(this@updateConstraints)
    }
    if (!animated) {
        // When not animated, a zero-duration ChangeBounds still runs, so the new bounds show at
        // once.
        ChangeBounds().apply { duration = 0 }.let { TransitionManager.beginDelayedTransition(this, it) }
    } else if (transition != null) {
        TransitionManager.beginDelayedTransition(this, transition)
    } else {
        TransitionManager.beginDelayedTransition(this)
    }
}
