package com.jaldavex.androidusermodule.android

import android.view.animation.Animation

/**
 * Start and end default to no-ops. Implementers still have to supply onAnimationRepeat.
 */
interface AnimationCallbacks : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }
}
