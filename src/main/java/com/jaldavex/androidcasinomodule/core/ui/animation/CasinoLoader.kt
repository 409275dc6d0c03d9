/*
 * Lottie view used as a loading indicator: its animation loops without end, and showLoader and
 * hideLoader start and stop it through shared Lottie helpers.
 */
package com.jaldavex.androidcasinomodule.core.ui.animation

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import app.lib.ui.lottie.playAnimation
import app.lib.ui.lottie.stopAnimation
import app.resource.ids.RawIds
import com.airbnb.lottie.LottieAnimationView

class CasinoLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        // Merge paths stay off in Lottie unless enabled explicitly, so shapes using them would
        // draw wrongly without this call.
        repeatCount = ValueAnimator.INFINITE
        enableMergePathsForKitKatAndAbove(true)
    }

    fun showLoader() {
        playAnimation(RawIds.animation_loader_casino)
    }

    fun hideLoader() {
        stopAnimation()
    }
}
