/*
 * A ConstraintLayout that draws its own background pass and its children through a
 * RoundedPathClipper built from three attributes: corner radius, stroke colour and stroke width.
 * onSizeChanged passes each new size to the clipper. Until the first size change the clip path is
 * empty and nothing drawn through the clipper shows.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.StyleableIds
import app.util2.withTypedArray

class RoundedConstraintLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyle) {

    private val clipper: RoundedPathClipper

    init {

        var cornerRadius = 0F
        var cornerStrokeColor = 0
        var cornerStrokeWidth = 0F

        context.obtainStyledAttributes(attributeSet, StyleableIds.RoundedConstraintLayout, 0, 0).withTypedArray {
            cornerRadius = it.getDimension(StyleableIds.RoundedConstraintLayout_cornerRadius, 0F)
            cornerStrokeColor = it.getColor(StyleableIds.RoundedConstraintLayout_cornerStrokeColor, 0)
            cornerStrokeWidth = it.getDimension(StyleableIds.RoundedConstraintLayout_cornerStrokeWidth, 0F)
        }

        clipper = RoundedPathClipper(cornerRadius, cornerStrokeColor, cornerStrokeWidth)

        // Makes the view draw itself, so the background pass also runs through the overridden draw
        // and its clipper.
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children pass is clipped and outlined as well.
        clipper.drawClipped(canvas) { super.dispatchDraw(canvas) }
    }

    override fun draw(canvas: Canvas) {
        clipper.drawClipped(canvas) { super.draw(canvas) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipper.setSize(w, h)
    }

}
