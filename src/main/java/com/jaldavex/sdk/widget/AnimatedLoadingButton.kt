/*
 * A FrameLayout button that puts its own TextView label over an indeterminate ProgressBar, both
 * built from the same XML attributes. showLoading records the current width and animates the width
 * down to the view's height. At the same time it animates the background corners from the
 * attribute radius up to half the height. hideLoading cancels the stored radius animators and runs
 * both animations in reverse. The loading flag makes repeated show or hide calls no-ops. It
 * becomes true as soon as showLoading starts, but it is cleared only when the reverse radius
 * animation ends.
 */
package com.jaldavex.sdk.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources3.FontIds
import app.resources3.ResourceIds
import app.res.dimen.StyleableIds
import app.util2.FontHelper
import app.util2.withTypedArray

class AnimatedLoadingButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attributeSet, defStyle) {

    private val label: TextView
    private val progressBar: ProgressBar
    /**
     * Width taken at the start of showLoading; it is the target width when hideLoading grows the
     * button back, and stays 0 until the first showLoading.
     */
    private var originalWidth: Int = 0

    /**
     * Resting corner radius from the originalCornerRadius attribute; the radius animations start
     * or end at this value.
     */
    private var cornerRadius: Float = 0F

    private var textNoClipping: Boolean = false

    private var loading: Boolean = false

    private var startAnimator: ValueAnimator? = null
    private var stopAnimator: ValueAnimator? = null

    init {
        // Read through the theme so that defStyle can supply both values.
        context.theme.obtainStyledAttributes(attributeSet, StyleableIds.AnimatedLoadingButton, defStyle, 0).withTypedArray {
            cornerRadius = it.getDimension(StyleableIds.AnimatedLoadingButton_originalCornerRadius, 0F)
            textNoClipping = it.getBoolean(StyleableIds.AnimatedLoadingButton_paddingTextNoClipping, false)
        }

        val padding = resources.getDimensionPixelSize(ResourceIds.animatedLoadingButtonPadding)
        setPadding(padding, padding, padding, padding)

        // The label gets the button's attributeSet and defStyle, so the text, colour and size set
        // in XML on the button reach the inner TextView.
        label = if (textNoClipping) TextViewNoClipping(context, attributeSet, defStyle)
        else TextView(context, attributeSet, defStyle)
        label.id = View.generateViewId()
        label.background = null
        label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        label.gravity = Gravity.CENTER
        label.isClickable = false
        label.isFocusable = false
        // Only a missing or plain typeface is replaced with bold; a typeface already styled
        // through attributes is kept.
        if (label.typeface?.style == Typeface.NORMAL || label.typeface == null) {
            label.typeface = FontHelper.createTypeface(label, BOLD_STYLE)
        }
        label.compoundDrawablePadding = label.resources.getDimensionPixelSize(ResourceIds.compoundDrawablePading)
        val horizontalPadding = label.resources.getDimensionPixelSize(ResourceIds.animatedLoadingButtonTextHorizontalPadding)
        label.setPadding(horizontalPadding, label.paddingTop, horizontalPadding, label.paddingBottom)

        // Full width minus the start and end margins, centred, so the label stays centred while
        // the button shrinks.
        val labelLayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        labelLayoutParams.gravity = Gravity.CENTER
        val margin = label.resources.getDimensionPixelSize(ResourceIds.animatedLoadingButtonTextHorizontalMargin)
        labelLayoutParams.marginStart = margin
        labelLayoutParams.marginEnd = margin
        label.layoutParams = labelLayoutParams

        progressBar = ProgressBar(context, attributeSet)
        progressBar.id = View.generateViewId()
        progressBar.visibility = View.INVISIBLE
        progressBar.background = null
        // The spinner is tinted once with the label's text colour at construction; later text
        // colour changes do not reach it.
        progressBar.indeterminateDrawable.setColorFilter(label.currentTextColor, PorterDuff.Mode.SRC_IN)

        addView(label)
        addView(progressBar)
    }

    fun showLoading() {
        if (loading) {
            return
        }

        loading = true
        isClickable = false

        FontHelper.hide(label)

        FontHelper.show(progressBar)
        progressBar.isIndeterminate = true

        // Must be read before animateWidth shrinks the view, otherwise hideLoading would restore
        // the collapsed width.
        originalWidth = width

        animateWidth(true)
        animateStart()
    }

    fun hideLoading() {
        if (!loading) {
            return
        }

        FontHelper.hide(progressBar)
        progressBar.isIndeterminate = false

        // Stops a radius animation that is still running so it does not keep writing radii
        // alongside the reverse animation; the width animators are not stored and are not
        // cancelled here.
        cancelAnimators()

        animateWidth(false)
        animateStop()
    }

    private fun cancelAnimators() {
        if (startAnimator != null) {
            startAnimator?.cancel()
            startAnimator = null
        }

        if (stopAnimator != null) {
            stopAnimator?.cancel()
            stopAnimator = null
        }
    }

    /**
     * Chooses by label visibility rather than by the loading flag.
     */
    fun toggleLoading() {
        if (label.visibility == View.VISIBLE) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    fun getButtonLabel(): TextView {
        return label
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        label.isEnabled = enabled
    }

    fun setIcon(icon: Drawable?) {
        label.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Writes the flag only; no view or animation changes, and it changes whether showLoading and
     * hideLoading act.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun setText(@StringRes textRes: Int) {
        label.setText(textRes)
    }

    fun setText(text: CharSequence?) {
        label.text = text
    }

    /**
     * Collapsing goes from measuredWidth to measuredHeight, so the button becomes square; for
     * example 300x48 animates 300 to 48 over 300 ms, and restoring goes 48 to originalWidth.
     */
    private fun animateWidth(loading: Boolean) {
        val loadingWidth = measuredHeight
        ValueAnimator.ofInt(
                if (loading) measuredWidth else loadingWidth,
                if (loading) loadingWidth else originalWidth)
                .apply { addUpdateListener { setAnimatedWidth(it.animatedValue as Int) } }
                .setDuration(300)
                .start()
    }

    // Setter for the "animatedWidth" property animated by animateWidth
    @Suppress("unused")
    private fun setAnimatedWidth(width: Int) {
        // Mutates the existing params and reassigns them so a layout pass is requested; this needs
        // the view to already have layoutParams.
        val layoutParams = layoutParams
        layoutParams.width = width
        setLayoutParams(layoutParams)
    }

    private fun animateStart() {
        // Half the height gives fully round ends; with height 48 the radius goes to 24, which
        // makes a circle once the width is also 48.
        val animator = ValueAnimator.ofFloat(cornerRadius, (height / 2F))
        animator.addUpdateListener { animation ->
            background?.let { applyRadiusRecursive(it, animation.animatedValue as Float) }
            invalidate()
        }
        animator.duration = 300
        animator.start()
        startAnimator = animator
    }

    private fun animateStop() {
        val animator = ValueAnimator.ofFloat((height / 2F), cornerRadius)
        animator.addUpdateListener { animation ->
            background?.let { applyRadiusRecursive(it, animation.animatedValue as Float) }
            invalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Label, clickability and the flag come back only at the end, so the button cannot be
            // pressed mid-animation.
            override fun onAnimationEnd(animation: Animator) {
                FontHelper.show(label)
                isClickable = true
                setLoading(false)
            }
        })
        animator.duration = 300
        animator.start()
        stopAnimator = animator
    }

    companion object {

        private val BOLD_STYLE = FontIds.bold
    }

    /**
     * mutate() keeps the radius change from reaching other views that share the drawable's
     * constant state. State and level lists recurse into every child, whatever the current state.
     * Layers recurse into each layer, and a GradientDrawable takes the radius directly.
     */
    private fun applyRadiusRecursive(drawable: Drawable, cornerRadius: Float) {
        val mutable = drawable.mutate()
        when (mutable) {
            is StateListDrawable, is LevelListDrawable -> {
                (mutable.constantState as? DrawableContainer.DrawableContainerState)?.let {
                    it.children.filterNotNull().forEach { child -> applyRadiusRecursive(child, cornerRadius) }
                }
            }
            is LayerDrawable -> {
                for (i in 0 until mutable.numberOfLayers) {
                    applyRadiusRecursive(mutable.getDrawable(i), cornerRadius)
                }
            }
            is GradientDrawable -> {
                mutable.cornerRadius = cornerRadius
            }
            is ColorDrawable -> {
                // ColorDrawable has no corner radius, so it is rebuilt as a GradientDrawable of
                // the same colour. Only a ColorDrawable that is the view's own background is
                // swapped in; later frames then take the GradientDrawable branch.
                val colorDrawable = GradientDrawable().apply {
                    setColor(mutable.color)
                }
                colorDrawable.cornerRadius = cornerRadius
                if (mutable === background) background = colorDrawable
            }
            else -> {
                GradientDrawable().cornerRadius = cornerRadius
            }
        }
    }
}
