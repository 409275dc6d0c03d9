package app.lib.ui.lottie

import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView

/**
 * Loads the raw Lottie animation and plays it. Visibility is left to the caller.
 */
fun LottieAnimationView.playAnimation(@RawRes animationRes: Int) {
    setAnimation(animationRes)
    playAnimation()
}

/**
 * Cancels the running animation; resetProgress puts it back on its first frame.
 */
fun LottieAnimationView.stopAnimation(resetProgress: Boolean = true) {
    cancelAnimation()
    if (resetProgress) {
        progress = 0f
    }
}
