/*
 * Applies a given typeface when drawing and measuring. If the previous typeface had bold or italic
 * and the new one lacks it, the style is faked instead.
 */
package com.jaldavex.androidusermodule.android.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // These are the style bits the old typeface had but the new one lacks. For example, old
        // BOLD_ITALIC (3) with a BOLD typeface (1) gives 3 and not 1, which is 2, so only italic
        // is faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }

    companion object
}
