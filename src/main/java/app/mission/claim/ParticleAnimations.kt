package app.mission.claim

import android.animation.ObjectAnimator
import android.view.View
import java.util.Random

/**
 * Scale and rotation animations applied to each particle of AnimatedParticlesView.
 */
internal object ParticleAnimations : Function1<View, List<ObjectAnimator>> {
    /**
     * Prepares the list of animations to apply to a particle view.
     *
     * @param view the particle to which these animations will be applied
     */
    override fun invoke(view: View): List<ObjectAnimator> = Random().run {

        // The start scale lies in [1.0, 1.7). Each particle shrinks to its normal size while
        // turning 540°, one and a half turns, around Y.
        val startScale = 1.0f + nextFloat() * 0.7f

        listOf(
            ObjectAnimator.ofFloat(view, View.SCALE_X, startScale, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale, 1f),
            ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0f, 540f))
    }
}
