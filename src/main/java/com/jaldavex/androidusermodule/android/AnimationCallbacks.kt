/*
 * An object implementing this can be passed wherever the platform expects an
 * Animation.AnimationListener while overriding only the callbacks it needs.
 */
package com.jaldavex.androidusermodule.android

import android.view.animation.Animation

/**
 * Start, end and repeat default to no-ops.
 */
interface AnimationCallbacks : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
