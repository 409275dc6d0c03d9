/*
 * Shared-element transition that animates a view's bounds and its transform, such as scale, at the
 * same time.
 */
package com.jaldavex.androidsportmodule.features.welcomebonus

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

internal class BoundsTransformTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(ChangeTransform())
    }
}
