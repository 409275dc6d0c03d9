/*
 * Shows a cart badge that renders a Cart through the injected CartViewModel and scales itself in,
 * out or in a short pulse. The layout is inflated and the view model injected in init, so
 * viewModel is ready before render is called. Every animation goes through animateTo, which uses
 * the animating flag to drop new requests while one is running. Of the public methods, only show
 * cancels the running animation and clears that flag before it starts.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.cart

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.hideView
import app.util2.setVisible
import app.util2.showView
import com.jaldavex.androidsportmodule.core.ui.helpers.formatAmount
import kotlinx.android.synthetic.main.view_cart.view.*
import javax.inject.Inject

class CartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * True from the start of an animateTo animation until its end action runs; requests made in
     * between are ignored.
     */
    private var animating = false

    @Inject
    lateinit var viewModel: CartViewModel

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cart, this, true)
        sportInjector.inject(this)
    }


    /**
     * The view is scaled to zero first and hidden only after that animation ends; nothing happens
     * if another animation is running.
     */
    fun hide() = animateTo(AnimationMode.HIDE) { hideView() }

    // grows slightly, then scales back to normal size
    fun pulse() = animateTo(AnimationMode.PULSE) { animateTo(AnimationMode.SHOW) }

    fun show() {
        // A running animation is cancelled so its end action cannot hide the view again.
        animate().cancel()
        // A cancelled ViewPropertyAnimator does not run its end action, so the flag would
        // otherwise stay true and block every later animation.
        animating = false
        showView()
        animateTo(AnimationMode.SHOW)
    }

    /**
     * The icon and the odds title swap: the icon shows only while no bet can be placed, and the
     * title only when one can. The counter is INVISIBLE rather than gone at zero items, so it
     * keeps its space.
     */
    fun render(cart: Cart) {
        //display_icon
        cart_icon.setVisible(!viewModel.canPlaceBet(cart))

        //display_counter
        cart_counter.visibility = if (viewModel.hasItems(cart)) View.VISIBLE else View.INVISIBLE

        //display_label
        cart_title.text = if (viewModel.canPlaceBet(cart)) cart.odds.formatAmount() else null

        //display_count
        cart_counter.text = cart.count.toString()
    }


    private fun animateTo(mode: AnimationMode, action: (() -> Unit)? = null) {
        // A dropped request also drops its action, so a hide made during a pulse neither scales
        // nor hides the view.
        if (animating) return
        animating = true

        // PULSE grows to 120%, SHOW returns to normal size and HIDE shrinks to nothing.
        val scale = when (mode) {
            AnimationMode.PULSE -> 1.2f
            AnimationMode.SHOW -> 1f
            AnimationMode.HIDE -> 0f
        }
        val interpolator: TimeInterpolator = when (mode) {
            AnimationMode.PULSE -> androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            AnimationMode.SHOW -> AccelerateInterpolator()
            AnimationMode.HIDE -> AccelerateInterpolator()
        }

        CartButton@ animate()
            .setDuration(150)
            .scaleX(scale)
            .scaleY(scale)
            .setInterpolator(interpolator)
            .withEndAction {
                // The flag is reset before the action runs, so the SHOW that a pulse chains from
                // here is not dropped.
                animating = false
                action?.invoke()
            }
    }


    private enum class AnimationMode {
        SHOW, HIDE, PULSE
    }

    companion object id
}
