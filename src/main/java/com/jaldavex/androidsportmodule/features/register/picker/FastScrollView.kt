/*
 * Shows a vertical index of section labels and reports the label under the user's finger. The
 * labels are spaced evenly down the view's height, and a touch's y position is mapped back to a
 * label with the same spacing. Down and move events report a section through onSectionSelected
 * only when it differs from the previous one. Up and other events clear that memory, so the next
 * gesture reports again. Text size and color come from style attributes, and the layout editor
 * shows A to Z.
 */
package com.jaldavex.androidsportmodule.features.register.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.res.dimen.AttributeStyles
import app.res.dimen.FontResources
import app.util2.getFont
import app.util2.withTypedArray
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class FastScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var sections: List<String> = mutableListOf()

    var onSectionSelected: ((String) -> Unit)? = null

    /**
     * Lazy, and first used by applyStyleAttributes during init, which sets its size and color.
     */
    private val textPaint: Paint by lazy {
        Paint().apply {
            typeface =
                this@FastScrollView.getFont(FontResources.medium)
            isAntiAlias = true
        }
    }

    init {
        applyStyleAttributes(attrs, defStyle)
        // Lets onDraw run for this view.
        setWillNotDraw(false)

        if (isInEditMode) {
            populateAlphabet()
        }
        isClickable = true
        isFocusableInTouchMode = true
        isFocusable = true
        // Each branch returns true, so the view consumes every touch event it receives.
        setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> handleTouch(event)
                MotionEvent.ACTION_UP -> clearSelection()
                else -> clearSelection()
            }
        }
    }

    /**
     * Remembers the last reported section so that moving within one section does not repeat the
     * callback.
     */
    private var lastSection: String? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            drawSections(this)
        }
    }

    fun setSection(sections: List<String>) {
        this.sections = sections
        invalidate()
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        // With no sections nothing is reported, but the event is still consumed.
        if (sections.isNotEmpty()) {
            val section = sectionForEvent(event)
            if (lastSection != section) {
                lastSection = section
                onSectionSelected?.invoke(section)
            }
        }
        return true
    }

    private fun applyStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                AttributeStyles.FastScrollView,
                defStyleAttr,
                0
            )
            typedArray.withTypedArray {
                textPaint.apply {
                    textSize = it.getDimensionPixelSize(
                        AttributeStyles.FastScrollView_letterTextSize,
                        20
                    ).toFloat()
                    color = it.getColor(AttributeStyles.FastScrollView_letterTextColor, Color.BLACK)
                }
            }
        }
    }

    // Sections are spread evenly over the view's height, centered horizontally.
    private fun drawSections(canvas: Canvas) {
        // Example: height 270 with 26 sections gives a slot of 10, so section i is centered on y =
        // 10 * (i + 1); subtracting half of descent plus ascent centers the glyph vertically on
        // that line.
        val height = height / (sections.size + 1).toFloat()
        sections.forEachIndexed { index, s ->
            val width = textPaint.measureText(s)
            canvas.drawText(
                s,
                (this.width - width) / 2,
                height * (index + 1) - ((textPaint.descent() + textPaint.ascent()) / 2),
                textPaint
            )
        }
    }

    private fun populateAlphabet() {
        sections = ('A'..'Z').map { it.toString() }
    }

    private fun clearSelection() =
        true.also {
            lastSection = null
        }

    private fun sectionForEvent(event: MotionEvent): String {
        val height = height / (sections.size + 1).toFloat()
        // Inverse of the drawing layout: with slot 10, y = 34 gives 3.4, rounded to 3, minus 1,
        // index 2, the label centered at 30; the result is clamped to the list, so touches above
        // or below pick the first or last label.
        val index = max(0, (event.y / height).roundToInt() - 1)
        return sections[min(index, sections.size - 1)]
    }

    companion object
}
