/*
 * Clips drawing to a rounded rectangle the size of the view and strokes that outline on top.
 * setSize moves the right and bottom edges and rebuilds the path. drawClipped saves the canvas,
 * clips it, runs the caller's drawing, strokes the outline, then restores the saved state.
 */
package com.jaldavex.sdk.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.annotation.ColorInt

class RoundedPathClipper(private val cornerRadius: Float, @ColorInt color: Int, strokeWidth: Float) {

    private val clipPath = Path()

    private val bounds = RectF(0F, 0F, 0F, 0F)

    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        this.color = color
        this.strokeWidth = strokeWidth
    }

    fun drawClipped(canvas: Canvas, drawFunction: (Canvas) -> Unit) {
        val saved = canvas.save()
        canvas.clipPath(clipPath)
        drawFunction(canvas)
        // Drawn after the content so the outline stays on top; the stroke is centred on the edge,
        // so its outer half falls outside the clip.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint)
        canvas.restoreToCount(saved)
    }

    fun setSize(w: Int, h: Int) {
        bounds.right = w.toFloat()
        bounds.bottom = h.toFloat()
        updatePath()
    }

    private fun updatePath() {
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }
}
