/*
 * Animates views in two ways. Height changes run a 300 ms Int ValueAnimator: HeightUpdateListener
 * sets the height on each frame and AnimatorEndListener finishes the run. A tag on the view marks
 * a running animation, so new requests for that view are dropped until the end listener clears the
 * tag. The coin animation adds a transparent overlay holding a coin view to the given layout. It
 * sends the coin along a CoinArcAnimation arc to the cart button's coin location while spinning
 * it, then removes the overlay and calls back.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnticipateInterpolator
import android.widget.FrameLayout
import com.jaldavex.androidsportmodule.R
import app.util2.getDrawableCompat
import app.util2.makeVisible
import com.jaldavex.androidsportmodule.core.ui.animation.CoinArcAnimation
import com.jaldavex.androidsportmodule.core.ui.widget.cart.CartButton
import com.jaldavex.androidusermodule.android.AnimationCallbacks

object ViewAnimator {
    @JvmStatic
    fun animateHeight(view: View, startHeight: Int, endHeight: Int) {
        if (view.getTag(R.id.tag_ongoing_anim) != null) {
            // if there is an ongoing animation, ignore the animation request
            return
        }
        // The view is made visible before the animation starts, since an earlier reversed
        // animation with hideOnEnd may have left it gone.
        view.makeVisible()

        startHeightAnimation(view, startHeight, endHeight, false)
    }

    private fun startHeightAnimation(view: View, startHeight: Int, endHeight: Int, hideOnEnd: Boolean) {
        val valueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener(HeightUpdateListener(view, hideOnEnd))
        valueAnimator.addListener(AnimatorEndListener(view, hideOnEnd))
        view.setTag(R.id.tag_ongoing_anim, "ongoingAnim")
        valueAnimator.start()
    }

    @JvmStatic
    fun animateHeightReversed(view: View, startHeight: Int, endHeight: Int, hideOnEnd: Boolean) {
        if (view.getTag(R.id.tag_ongoing_anim) != null) {
            // if there is an ongoing animation, ignore the animation request
            return
        }
        // Start and end are swapped, so passing (0, 200) animates from 200 down to 0, the reverse
        // of animateHeight with the same arguments.
        startHeightAnimation(view, endHeight, startHeight, hideOnEnd)
    }


    /**
     * Animates the coin from [coinLocation] to the cart button.
     */
    @JvmStatic
    fun animateCoinToCart(context: Context, mainLayout: ViewGroup, coinLocation: Pair<Int, Int>, cartButton: CartButton, onAnimationEndListener: () -> Unit) {
        val cartLocation = CoinLocation.getCoinLocation(cartButton)

        val overlayContainer = FrameLayout(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            bringToFront()
        }
        mainLayout.addView(overlayContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val coinSize = context.resources.getDimensionPixelSize(R.dimen.cartCoinSize)

        val coinView = View(context).apply {
            background = context.getDrawableCompat(R.drawable.shape_coin)
            requestLayout()
        }

        // Added without gravity, the coin sits at the overlay's top-left, so the translation set
        // by CoinArcAnimation is its offset from that corner.
        overlayContainer.addView(coinView, coinSize, coinSize)

        val coinAnimation = CoinArcAnimation( coinLocation.first.toFloat(),cartLocation.first.toFloat(), coinLocation.second.toFloat(),cartLocation.second.toFloat())

        coinAnimation.setAnimationListener( object : AnimationCallbacks {
            override fun onAnimationStart(animation: Animation?) {
                // Runs alongside the arc for the same 500 ms, spinning the coin three times around
                // its vertical axis.
                coinView.animate()
                        .rotationY(1080f) //3 rotations
                        .setInterpolator(AnticipateInterpolator())
                        .setDuration(500)
                        .start()
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Removing the overlay also takes the coin with it; the callback runs only after
                // that.
                mainLayout.removeView(overlayContainer)
                mainLayout.requestLayout()
                onAnimationEndListener.invoke()
            }
        } )

        coinView.startAnimation(coinAnimation)
    }
}
