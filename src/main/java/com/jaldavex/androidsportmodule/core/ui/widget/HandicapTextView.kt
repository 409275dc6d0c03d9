/*
 * Draws an up or down arrow to the right of its widest text line when a market selection's
 * handicap rises or falls. setMarketSelection compares the new handicap with the previous one, but
 * only when the same selection id arrives again. It then requests a redraw, and onDraw draws the
 * arrow over the normal text.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util2.getBitmapFromVectorDrawable
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.domain.models.MarketSelection

class HandicapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val handicapPadding = resources.getDimension(R.dimen.bettingSlipHandicapDrawablePadding)
    /**
     * Both arrow bitmaps are built once, at construction.
     */
    private val arrowUpBitmap = getBitmapFromVectorDrawable(context, R.drawable.ic_arrow_up_black)
    private val arrowDownBitmap = getBitmapFromVectorDrawable(context, R.drawable.ic_arrow_down_black)
    // Change of handicap since the last update of the same selection
    private var handicap = 0.0

    private var previousHandicap = 0.0
    private var marketSelectionId = 0L

    init {
        // Replaces any padding from XML with an end padding only.
        setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.bettingSlipHandicapPaddingEnd), 0)
    }

    private fun drawHandicapArrow(canvas: Canvas) {
        layout?.let { layout ->
            val numLines = lineCount
            var maxLineWidth = 0f
            // The widest line is the largest right edge over all lines in the layout.
            for (i in 0 until numLines) {
                if (maxLineWidth < layout.getLineRight(i)) {
                    maxLineWidth = layout.getLineRight(i)
                }
            }

            // With no laid-out text nothing is drawn.
            if (maxLineWidth > 0) {
                if (handicap > 0) {
                    // The arrow is centred vertically: a height of 40 and a bitmap of 16 give y =
                    // 20 - 8 = 12.
                    canvas.drawBitmap(
                        arrowUpBitmap,
                        maxLineWidth + handicapPadding,
                        height.toFloat() / 2 - arrowUpBitmap.height.toFloat() / 2,
                        null
                    )
                } else if (handicap < 0) {
                    canvas.drawBitmap(
                        arrowDownBitmap,
                        maxLineWidth + handicapPadding,
                        height.toFloat() / 2 - arrowDownBitmap.height.toFloat() / 2,
                        null
                    )
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawHandicapArrow(canvas)
    }

    fun setMarketSelection(marketSelection: MarketSelection) {
        handicap = 0.0
        // An id of 0 counts as no previous selection. Going from 1.5 to 2.0 on the same id gives
        // +0.5 and an up arrow, while a new id gives 0 and no arrow.
        if (marketSelectionId > 0 && marketSelectionId == marketSelection.id) {
            handicap = marketSelection.handicap - previousHandicap
        }

        // Stored on every call, so the next call compares against this value.
        previousHandicap = marketSelection.handicap
        marketSelectionId = marketSelection.id
        invalidate()
    }
}

// The arrows are read through the context's vector-drawable helper.
private fun getBitmapFromVectorDrawable(context: Context, resId: Int): Bitmap =
    context.getBitmapFromVectorDrawable(resId)
