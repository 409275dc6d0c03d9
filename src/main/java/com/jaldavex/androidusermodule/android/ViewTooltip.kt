package com.jaldavex.androidusermodule.android

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * A tooltip laid over the activity's window next to an anchor view: on(activity, anchor) gives a
 * builder, show() adds the bubble (the custom view on a rounded background) to the window's
 * content and returns it; close() removes it again.
 */
class ViewTooltip private constructor(private val activity: Activity, private val anchor: View) {

    enum class Position {
        TOP,
        BOTTOM
    }

    private val tooltipView = TooltipView(activity)
    private var position = Position.BOTTOM
    private var clickToHide = false
    private var autoHide = false
    // Used when autoHide is set without a duration: the app's tooltips hide after 5000 ms.
    private var duration = 5000L

    fun corner(corner: Int) = apply { tooltipView.corner = corner.toFloat() }

    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }

    fun position(position: Position) = apply { this.position = position }

    fun autoHide(autoHide: Boolean) = apply { this.autoHide = autoHide }

    fun autoHide(autoHide: Boolean, duration: Long) = apply { this.autoHide = autoHide; this.duration = duration }

    fun color(color: Int) = apply { tooltipView.color = color }

    fun customView(view: View) = apply {
        tooltipView.removeAllViews()
        tooltipView.addView(view)
    }

    // The text form used by the sport tooltips (core/ui/tooltip): a text bubble, styled here.
    enum class Gravity {
        TOP,
        BOTTOM
    }

    /** Runs when the bubble appears and when it goes. */
    interface Animation {
        fun animateIn(view: View, animatorListener: Animator.AnimatorListener)
        fun animateOut(view: View, animatorListener: Animator.AnimatorListener)
    }

    private var textView: TextView? = null
    private var animation: Animation? = null

    private fun textView(): TextView = textView ?: TextView(activity).also {
        textView = it
        customView(it)
    }

    fun text(text: String) = apply { textView().text = text }

    fun padding(left: Int, top: Int, right: Int, bottom: Int) = apply { tooltipView.setPadding(left, top, right, bottom) }

    fun gravity(gravity: Gravity) = position(if (gravity == Gravity.TOP) Position.TOP else Position.BOTTOM)

    fun cornerRadius(cornerRadius: Int) = corner(cornerRadius)

    fun textSize(unit: Int, size: Float) = apply { textView().setTextSize(unit, size) }

    fun typeface(typeface: Typeface?) = apply { textView().typeface = typeface }

    fun textColor(color: Int) = apply { textView().setTextColor(color) }

    fun backgroundColor(color: Int) = color(color)

    fun closeOnClick(closeOnClick: Boolean) = clickToHide(closeOnClick)

    fun animation(animation: Animation) = apply { this.animation = animation }

    fun show(): TooltipView {
        animation?.animateIn(tooltipView, object : AnimatorListenerAdapter() {})
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        tooltipView.background = GradientDrawable().apply {
            setColor(tooltipView.color)
            cornerRadius = tooltipView.corner
        }
        if (clickToHide) tooltipView.setOnClickListener { tooltipView.close() }
        content.addView(tooltipView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Placed once measured: below (or above) the anchor, centred on it, within the content.
        tooltipView.post {
            val anchorLocation = IntArray(2).also { anchor.getLocationInWindow(it) }
            val contentLocation = IntArray(2).also { content.getLocationInWindow(it) }
            val left = anchorLocation[0] - contentLocation[0] + (anchor.width - tooltipView.width) / 2
            tooltipView.x = left.coerceIn(0, maxOf(0, content.width - tooltipView.width)).toFloat()
            val top = anchorLocation[1] - contentLocation[1]
            tooltipView.y = (if (position == Position.BOTTOM) top + anchor.height else top - tooltipView.height).toFloat()
        }
        if (autoHide) tooltipView.postDelayed({ tooltipView.close() }, duration)
        return tooltipView
    }

    class TooltipView(activity: Activity) : FrameLayout(activity) {
        internal var corner = 0f
        internal var color = Color.BLACK

        /** Removes the tooltip from the window; closing twice does nothing. */
        fun close() {
            (parent as? ViewGroup)?.removeView(this)
        }

        /** The sports list dismisses its tooltip on scroll: the same as close(). */
        fun dismiss() = close()
    }

    companion object {
        fun on(activity: Activity, anchor: View): ViewTooltip = ViewTooltip(activity, anchor)

        fun on(fragment: Fragment, anchor: View): ViewTooltip = ViewTooltip(fragment.requireActivity(), anchor)
    }
}
