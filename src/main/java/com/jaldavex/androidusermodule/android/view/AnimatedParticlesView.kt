/*
 * Plays a burst of particle images that fly from this layout's top-left corner to a given point
 * along randomly bent curves. animate() cancels and replaces the running AnimatorSet and clears
 * old particles. createAnimators then adds one ImageView per particle and combines a path animator
 * with the caller's extra animators, all sharing one duration, staggered delays and an
 * accelerating interpolator. Each particle removes itself when its path animation ends, and
 * detaching from the window cancels the current set.
 */
package com.jaldavex.androidusermodule.android.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.util2.withTypedArray
import com.jaldavex.androidsportmodule.R
import java.util.Random
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sign

class AnimatedParticlesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * A fresh set is made on each animate() call; the current one is cancelled on detach.
   */
  private var animatorSet = AnimatorSet()

  private var particleDrawable: Drawable? = null
  var count: Int = 0

  init {
    context.obtainStyledAttributes(
      attrs, R.styleable.AnimatedParticlesView, defStyleAttr, 0
    )
      .withTypedArray {
        count = it.getInt(R.styleable.AnimatedParticlesView_count, 0)
        particleDrawable = it.getDrawable(R.styleable.AnimatedParticlesView_srcCompat)
      }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animatorSet.cancel()
    animatorSet.removeAllListeners()
  }

  // Moves the view along a curve with a randomised control point and removes it when done.
  private fun createParticleAnimator(
    view: View,
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float
  ): ObjectAnimator {
    // coerceAtLeast(1) keeps the nextInt bound positive when start and end coincide. Example:
    // start (0,0) and end (300,-120) give maxOffset 300 and controlX in -300..299. Because
    // sign(-120) is -1, controlY falls in -299..0.
    val maxOffset = max(abs(endX - startX), abs(endY - startY)).toInt().coerceAtLeast(1)
    val controlX = startX + (Random().nextInt(2 * maxOffset) - maxOffset)
    val controlY = startY + (sign(endY) * Random().nextInt(maxOffset))

    // There is no moveTo, so the curve starts at the path origin, which matches the (0,0) start
    // that createAnimators passes.
    val path = Path().apply {
      cubicTo(startX, startY, controlX, controlY, endX, endY)
    }

    return ObjectAnimator.ofFloat(view, View.X, View.Y, path)
      .apply {
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationEnd(animation: Animator) {
            // Only a finished run removes the particle; after a cancel it stays until the next
            // animate() clears this layout.
            removeView(view)
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }

          override fun onAnimationRepeat(animation: Animator) {
          }
        })
      }
  }

  private fun createAnimators(
    particleDrawable: Drawable,
    x: Float,
    y: Float,
    duration: Long,
    delay: Long,
    additionalAnimator: (view: View) -> List<ObjectAnimator>
  ): List<Animator> {
    val location = IntArray(2)
    // Subtracting this view's window position makes the target relative to this layout; for
    // example, x 500 with the view at window x 100 gives 400.
    getLocationInWindow(location)

    val windowX = x - location[0]
    val windowY = y - location[1]

    return mutableListOf<Animator>().apply {
      // The range is inclusive, so count + 1 particles are made; with the default count of 0 there
      // is one.
      for (i in (0..count)) {
        // The particle's extra animators and its path animator are combined, then all are given
        // the same timing settings.
        createParticleView(particleDrawable)
          .let { particle ->
            additionalAnimator(particle) +
              createParticleAnimator(
                particle,
                0F, 0F,
                windowX, windowY
              )
          }
          .onEach { it.duration = duration }
          .onEach { it.startDelay = i * delay }
          .onEach { it.interpolator = AccelerateInterpolator() }
          .let { addAll(it) }
      }
    }
  }

  private fun createParticleView(drawable: Drawable): ImageView {
    return ImageView(context).apply {
      setImageDrawable(drawable)
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
      // Each particle fills this layout and is added as soon as it is made, so X/Y animation moves
      // the whole image.
      addView(this)
    }
  }

  fun animate(
    x: Float,
    y: Float,
    duration: Long,
    delay: Long,
    additionalAnimator: (view: View) -> List<ObjectAnimator>
  ) {
    animatorSet.cancel()
    animatorSet.removeAllListeners()
    animatorSet = AnimatorSet()
    animatorSet.run {
      // Inside run, this call resolves to the layout, not the AnimatorSet, and drops particles
      // left by a cancelled run.
      removeAllViews()

      // With no drawable the new set has no children, so start() shows nothing.
      particleDrawable
        ?.let { createAnimators(it, x, y, duration, delay, additionalAnimator) }
        ?.let { playTogether(it) }

      start()
    }
  }
}
