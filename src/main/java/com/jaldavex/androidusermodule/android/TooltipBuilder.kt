/*
 * The setters only store values. build makes a Tooltip, which reads those values when it shows
 * itself, and a Bubble, which reads them in its constructor and again on every draw. So changing
 * the builder after build has partial, mixed effects. show measures the bubble, places it next to
 * the target rectangle, and then follows the target's scroll deltas until the tooltip is
 * dismissed.
 */
package com.jaldavex.androidusermodule.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable

/**
 * A tooltip: the content view in a rounded bubble whose arrow points at a target rectangle, shown in
 * a popup over the fragment's window. With ArrowPosition.BOTTOM the bubble sits below the target
 * (arrow on its top edge), with TOP above it. It follows the target's scroll deltas.
 */
class TooltipBuilder private constructor(private val fragment: Fragment, private val target: TooltipTarget) {

    enum class ArrowPosition {
        TOP,
        BOTTOM
    }

    /**
     * WRAP_CONTENT and MATCH_PARENT are negative constants. Any negative width makes show measure
     * the bubble at its natural width.
     */
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var cornerRadius = 0
    private var dismissOnTouchOutside = true
    private var arrowHeight = 0
    private var arrowWidth = 0
    private var horizontalMargin = 0
    private var verticalMargin = 0
    private var arrowPosition = ArrowPosition.BOTTOM
    private var animated = true
    private var showOverlay = false
    private var focusable = false
    /**
     * When null, the bubble is shown with only its shape and no content.
     */
    private var content: View? = null
    private var backgroundColor = Color.WHITE
    private var borderColor = Color.TRANSPARENT
    /**
     * At 0 no border stroke is drawn.
     */
    private var borderWidth = 0f

    fun size(width: Int, height: Int) = apply { this.width = width; this.height = height }

    fun cornerRadius(cornerRadius: Int) = apply { this.cornerRadius = cornerRadius }

    fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

    fun arrowHeight(arrowHeight: Int) = apply { this.arrowHeight = arrowHeight }

    fun arrowWidth(arrowWidth: Int) = apply { this.arrowWidth = arrowWidth }

    fun horizontalMargin(margin: Int) = apply { horizontalMargin = margin }

    fun verticalMargin(margin: Int) = apply { verticalMargin = margin }

    fun arrowPosition(position: ArrowPosition) = apply { arrowPosition = position }

    fun animated(animated: Boolean) = apply { this.animated = animated }

    /** Dims the window behind the tooltip. */
    fun showOverlay(show: Boolean) = apply { showOverlay = show }

    fun focusable(focusable: Boolean) = apply { this.focusable = focusable }

    fun content(view: View) = apply { content = view }

    fun backgroundColor(color: Int) = apply { backgroundColor = color }

    fun border(color: Int, width: Float) = apply { borderColor = color; borderWidth = width }

    /** Shows the tooltip at once. */
    fun build(): Tooltip = Tooltip(this).apply { show() }

    class Tooltip internal constructor(private val builder: TooltipBuilder) {
        /**
         * requireView throws when the fragment has no view, so the tooltip can only be built while
         * that view exists.
         */
        private val anchor: View = builder.fragment.requireView()
        private val bubble = Bubble(anchor.context, builder)
        private val popup = PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable)
        private var scrollSubscription: Disposable? = null
        /**
         * The popup's current position. y changes with each scroll delta and is then passed to
         * update.
         */
        private var x = 0
        private var y = 0

        internal fun show() {
            // The content view is added here, so it must not already have a parent.
            builder.content?.let { bubble.addView(it) }
            val rootWidth = anchor.rootView.width
            // MATCH_PARENT becomes the root width minus the margin on both sides; for example 1080
            // − 2 × 24 gives 1032.
            val popupWidth = if (builder.width == ViewGroup.LayoutParams.MATCH_PARENT) rootWidth - 2 * builder.horizontalMargin
            else builder.width
            popup.width = popupWidth
            popup.height = builder.height
            popup.isOutsideTouchable = builder.dismissOnTouchOutside
            popup.setOnDismissListener { scrollSubscription?.dispose() }
            // A transparent background, so that only the bubble's own drawn shape is visible.
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Animation style 0 turns off the popup's show and hide animations.
            if (!builder.animated) popup.animationStyle = 0

            val rect = builder.target.rect
            // The height is measured with no limit so that the measured height can be used to
            // place the bubble above the target.
            bubble.measure(
                View.MeasureSpec.makeMeasureSpec(maxOf(popupWidth, 0), if (popupWidth >= 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val bubbleWidth = if (popupWidth >= 0) popupWidth else bubble.measuredWidth
            // The bubble is centred on the target, then clamped inside the margins. Example: root
            // 1080, margin 24, bubble 400, target centre 500 gives 300, which is inside [24, 656].
            // maxOf keeps the upper bound at or above the lower one when the bubble is wider than
            // the room available, since coerceIn throws otherwise.
            x = if (builder.width == ViewGroup.LayoutParams.MATCH_PARENT) builder.horizontalMargin
            else (rect.centerX() - bubbleWidth / 2).coerceIn(builder.horizontalMargin, maxOf(builder.horizontalMargin, rootWidth - bubbleWidth - builder.horizontalMargin))
            // BOTTOM places the bubble under the target. TOP places it above, using the measured
            // height, which includes the arrow padding.
            y = if (builder.arrowPosition == ArrowPosition.BOTTOM) rect.bottom + builder.verticalMargin
            else rect.top - builder.verticalMargin - bubble.measuredHeight
            // The arrow's x inside the bubble; in the example, 500 − 300 = 200.
            bubble.arrowCenterX = rect.centerX() - x
            popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, x, y)
            if (builder.showOverlay) dimBehind()

            // Each delta moves the popup by the opposite amount, so a scroll of 30 takes 30 off y.
            // The -1 sizes keep the popup's current size.
            scrollSubscription = builder.target.scrollDeltas().subscribe { delta ->
                y -= delta
                popup.update(x, y, -1, -1)
            }
        }

        /**
         * Does nothing when the popup root's layout params are not window params. Otherwise it
         * dims the window behind at half strength.
         */
        private fun dimBehind() {
            val container = popup.contentView.rootView
            val params = container.layoutParams as? android.view.WindowManager.LayoutParams ?: return
            params.flags = params.flags or android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.dimAmount = 0.5f
            (anchor.context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager).updateViewLayout(container, params)
        }

        /**
         * Closing through the popup's own dismissal also ends the scroll subscription, through the
         * dismiss listener set in show.
         */
        fun dismiss() {
            scrollSubscription?.dispose()
            popup.dismiss()
        }

        /**
         * Searches only inside the bubble, which means the content's views.
         */
        fun <T : View> findViewById(id: Int): T? = bubble.findViewById(id)
    }

    /** Draws the rounded bubble and its arrow behind the content; the arrow side is padded by the arrow height. */
    @SuppressLint("ViewConstructor")
    internal class Bubble(context: Context, private val builder: TooltipBuilder) : FrameLayout(context) {
        /**
         * Set by show before the popup appears, in the bubble's own coordinates. onDraw clamps it
         * before use.
         */
        var arrowCenterX = 0
        private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.backgroundColor }
        private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = builder.borderColor
            strokeWidth = builder.borderWidth
        }
        private val path = Path()

        init {
            // A FrameLayout skips onDraw unless this is turned off, so without it the bubble shape
            // would not be drawn.
            setWillNotDraw(false)
            // ArrowPosition.BOTTOM puts the bubble below the target, so its arrow is on its top
            // edge. The padding keeps the content off the arrow area.
            val arrowOnTop = builder.arrowPosition == ArrowPosition.BOTTOM
            setPadding(0, if (arrowOnTop) builder.arrowHeight else 0, 0, if (arrowOnTop) 0 else builder.arrowHeight)
        }

        override fun onDraw(canvas: Canvas) {
            // The shape is inset by half the border width so the whole stroke stays within the
            // view's bounds.
            val inset = builder.borderWidth / 2
            val arrowOnTop = builder.arrowPosition == ArrowPosition.BOTTOM
            // With the arrow on top, height 200, arrow height 20 and border 2, the body spans y 20
            // to 199.
            val body = RectF(inset, if (arrowOnTop) builder.arrowHeight.toFloat() else inset, width - inset,
                if (arrowOnTop) height - inset else height - builder.arrowHeight.toFloat())
            val radius = builder.cornerRadius.toFloat()
            val half = builder.arrowWidth / 2f
            // Keeps the arrow clear of the rounded corners. With width 400, radius 16, arrow width
            // 24 and no border, the allowed range is [28, 372], so 200 stays 200.
            val center = arrowCenterX.toFloat().coerceIn(body.left + radius + half, maxOf(body.left + radius + half, body.right - radius - half))
            path.reset()
            path.addRoundRect(body, radius, radius, Path.Direction.CW)
            // The arrow is a triangle with its base on the body edge and its tip at the outer
            // edge. It is added only when both arrow dimensions are positive.
            if (builder.arrowHeight > 0 && builder.arrowWidth > 0) {
                val base = if (arrowOnTop) body.top else body.bottom
                val tip = if (arrowOnTop) inset else height - inset
                path.moveTo(center - half, base)
                path.lineTo(center, tip)
                path.lineTo(center + half, base)
                path.close()
            }
            // The fill is drawn first and the border over it. The content views are drawn after
            // onDraw, so they appear on top of both.
            canvas.drawPath(path, fill)
            if (builder.borderWidth > 0) canvas.drawPath(path, stroke)
            super.onDraw(canvas)
        }
    }

    companion object {
        /**
         * Starts with the defaults above: wrap-content size, arrow pointing up from below the
         * target, white fill, animated, dismissed by an outside touch.
         */
        fun with(fragment: Fragment, target: TooltipTarget): TooltipBuilder = TooltipBuilder(fragment, target)

        /** The view's bounds on screen. */
        fun boundsOf(view: View): Rect = ViewRects.rectOf(view)
    }
}
