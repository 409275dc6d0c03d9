/*
 * A Lottie view that loops a loader animation at 1.4 times speed; the infinite repeat is set once
 * in init, so each startLoading playback runs until stopLoading.
 */
package com.jaldavex.androidsportmodule.core.ui.animation

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.jaldavex.androidsportmodule.R
import app.lib.ui.lottie.playAnimation
import app.lib.ui.lottie.stopAnimation
import com.airbnb.lottie.LottieAnimationView

class SportLoader @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LottieAnimationView(context, attributeSet, defStyleAttr) {

    init {
        speed = 1.4f
        repeatCount = ValueAnimator.INFINITE
    }

    fun startLoading() {
        playAnimation(R.raw.animation_loader_balls)
    }

    fun stopLoading()  = stopAnimation()
}
