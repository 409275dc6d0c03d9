/*
 * Shows a currency balance and animates changes to it, with BalanceViewModel both formatting the
 * text and remembering the last balance applied. animateToBalance takes an absolute value and
 * animateBy takes a delta. Both go through applyBalance, which starts the number roll and the
 * width animation from the stored balance and only then stores the new one. refresh redraws the
 * stored balance in fixed-decimal mode, and the end of a number animation switches that mode off
 * again. An optional target view, named by an attribute and found on attach, gets a scale pulse
 * and supplies the point that getTargetCenter returns.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Property
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import app.ui.animateNumberInTextView
import app.ui.getTextBoundsWidth
import app.ui.resetWidth
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.FontHelper
import app.util2.withTypedArray
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import javax.inject.Inject

class AnimatedBalanceTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Injected in init before anything reads it; holds the balance and the formatting mode that
     * every animation shares.
     */
    protected @Inject lateinit var viewModel: BalanceViewModel

    private var targetView: View? = null

    @IdRes
    private var targetViewId: Int = View.NO_ID

    init {
        sportInjector.inject(this)
        context.obtainStyledAttributes(attrs, R.styleable.AnimatedBalanceTextView, 0, 0).withTypedArray {
            targetViewId = it.getResourceId(R.styleable.AnimatedBalanceTextView_animatedTarget, 0)
        }
    }

    private fun setBalanceText(balance: Double) {
        text = viewModel.formatBalance(balance)
    }

    fun animateToBalance(balance: Double) {
        // Absolute update: when isBalanceEqualTo returns true it animates with a 1000 ms roll
        // after a 200 ms delay, and otherwise it only sets the text; the target never pulses on
        // this path.
        applyBalance(viewModel.isBalanceEqualTo(balance), false, balance, 1000, 200)
    }

    fun refresh() {
        viewModel.enableFixedDecimal()
        val balance = viewModel.getBalance()
        setBalanceText(balance)
        FontHelper.show(this)
        targetView?.let { FontHelper.show(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The target is searched only in the parent's subtree, so it must be a sibling or inside
        // one; the lookup waits for attach because parent is not set before then.
        if (targetViewId != View.NO_ID) {
            val container = parent
            targetView = (container as? View)?.findViewById(targetViewId)
        }
    }

    override fun onDetachedFromWindow() {
        targetView = null
        super.onDetachedFromWindow()
    }

    private fun animateBalanceChange(balance: Double, duration: Long, delay: Long) {
        // Rolls from the stored balance, so this must run before applyBalance stores the new one;
        // on finish the text is redrawn in auto-decimal form, which matches the final width that
        // animateWidth computes.
        val current = viewModel.getBalance()
        animateNumberInTextView(
                viewModel::formatBalance,
                current,
                balance,
                startDelay = delay,
                duration = duration,
                onFinished = {
                    viewModel.disableFixedDecimal()
                    setBalanceText(balance)
                }
        )
    }

    fun animateBy(balance: Double, duration: Long, delay: Long) {
        val amount = viewModel.getBalance() + balance
        applyBalance(true, true, amount, duration, delay)
    }

    fun getTargetCenter(balance: Double): PointF {
        val targetView = targetView
        if (targetView != null) {
            val oldWidth = getTextBoundsWidth(this, viewModel.formatBalance(viewModel.getBalance()))
            val newWidth = getTextBoundsWidth(this, viewModel.formatMaskedBalance(viewModel.getBalance() + balance))
            // Get x with offset of new width
            val targetPos = FontHelper.getLocation(targetView)
            // Shifts the target's center left by how much wider the masked new text is than the
            // current text. For widths 100 and 120 and a target at x 300 that is 40 wide: 300 - 20
            // + 20 = 300. With no target, (0, 0) is returned.
            val x = targetPos.x - (newWidth - oldWidth) + targetView.width / 2f
            val y = targetPos.y + targetView.height / 2f
            return PointF(x, y)
        }
        return PointF(0f, 0f)
    }

    private fun applyBalance(animate: Boolean, scale: Boolean, balance: Double, duration: Long, delay: Long) {
        if (animate) {
            animateBalanceChange(balance, duration, delay)
            animateWidth(balance, duration, delay, scale)
        } else {
            setBalanceText(balance)
        }
        // Stored last because both animation paths read getBalance as their starting value.
        viewModel.setBalance(balance)
    }

    private fun animateWidth(newBalance: Double, duration: Long, delay: Long, scale: Boolean) {
        val current = viewModel.getBalance()
        val baseWidth = width - getTextBoundsWidth(this, viewModel.formatBalance(current))

        val maskedWidth = baseWidth + getTextBoundsWidth(this, viewModel.formatMaskedBalance(newBalance))
        val endTxt = CurrencyHelper.formatAutoDecimal(newBalance)
        val finalWidth = baseWidth + getTextBoundsWidth(this, endTxt)
        val animatorSet = AnimatorSet()
        // The width first grows to fit the masked new text, all digits zero, over 200 ms; after
        // duration + delay it settles on the auto-decimal text.
        val maskedAnimator = ObjectAnimator.ofInt(this, "width", maskedWidth)
        maskedAnimator.duration = 200
        val firstState = animatorSet.play(maskedAnimator)

        if (scale) {
            targetView?.let {
                val scaleXAnimator = it.createScaleAnimator(View.SCALE_X, duration, delay)
                firstState.before(scaleXAnimator)
                animatorSet.play(scaleXAnimator).with(it.createScaleAnimator(View.SCALE_Y, duration, delay))
            }
        }
        val finalAnimator = ObjectAnimator.ofInt(this, "width", finalWidth)
        finalAnimator.startDelay = duration + delay
        finalAnimator.duration = 200

        firstState.before(finalAnimator)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // The reset is needed because 16 repeats give 17 runs, and in reverse mode an odd
                // count of runs ends at 1.2.
                targetView?.scaleX = 1f
                targetView?.scaleY = 1f
                resetWidth(this@AnimatedBalanceTextView)
            }
            override fun onAnimationCancel(animator: Animator) { }
            override fun onAnimationRepeat(animator: Animator) { }
            override fun onAnimationStart(animator: Animator) { }
        })

        animatorSet.start()
    }

    private fun View.createScaleAnimator(axis: Property<View, Float>, duration: Long, delay: Long): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, axis, 1f, 1.2f).also {
            it.startDelay = delay
            // With a duration of 1000, each run lasts 62 ms, so 17 runs between 1 and 1.2 take
            // about 1054 ms.
            it.duration = duration / 16
            it.repeatCount = 16
            it.repeatMode = ValueAnimator.REVERSE
        }
    }

}

// The width helpers in the argument form the animations call.
private fun getTextBoundsWidth(view: android.widget.TextView, txt: String): Int = view.getTextBoundsWidth(txt)

private fun resetWidth(view: android.widget.TextView) = view.resetWidth()
