/*
 * A ConstraintLayout that paints its own background: a filled shape whose top edge bows upward in
 * a quadratic curve and whose other edges follow the view bounds. onLayout rebuilds the path once
 * the final size is known, and onDraw fills it with a translucent black. The view's own background
 * is made transparent so that only the shape shows behind the children.
 */
package com.jaldavex.androidusermodule.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.dimen.ColorIds
import app.resources2.DimenIds

class CurvedLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val transparentBackground: Int by lazy { ContextCompat.getColor(context, ColorIds.transparent) }
    private val popInBackground: Int by lazy { ContextCompat.getColor(context, ColorIds.blackAlpha90) }
    private val arcHeight: Float by lazy { context.resources.getDimension(DimenIds.defaultCurvedHeight) }

    private val path: Path = Path()
    private val paint: Paint = Paint()

    /**
     * This is fixed at TOP, so onLayout rebuilds the path on every layout pass.
     */
    private val position: Edge = Edge.TOP

    init {
        paint.apply {
            color = popInBackground
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // A background color is set here, so the area outside the curved shape stays see-through.
        setBackgroundColor(transparentBackground)
    }

    private fun updatePath() {
        path.apply {
            reset()
            moveTo(0f, arcHeight)
            // The control point lies above the top edge, so the curve peaks near y = 0. For
            // example, with arcHeight 20 and width 400 the curve runs from (0,20) through control
            // (200,-19) to (400,20), and its midpoint is at y = 0.25*20 + 0.5*(-19) + 0.25*20 =
            // 0.5.
            quadTo(width.toFloat() / 2, -arcHeight * 0.95f, width.toFloat(), arcHeight)
            lineTo(width.toFloat(), height.toFloat())
            lineTo(0f, height.toFloat())
            close()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawPath(path, paint)
    }

    /**
     * The path is built after super.onLayout so that width and height already hold the new size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        when (position) {
            Edge.TOP -> updatePath()
            else -> {
            }
        }
    }

    enum class Edge {
        TOP,
        BOTTOM,
        RIGHT,
        LEFT
    }
}
