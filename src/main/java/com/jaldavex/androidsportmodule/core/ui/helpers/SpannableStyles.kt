/*
 * Styles the first or last case-insensitive occurrence of a substring in a SpannableString.
 * applyBold and applyBoldStriketrough build the bold typeface, color and optional strikethrough
 * spans, then hand them to applySpanWith, which finds the match and sets every span over it. The
 * remaining functions forward with the same arguments.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jaldavex.androidsportmodule.R
import app.util2.getFont
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan

/**
 * Apply bold style and [colorRes] to [target], its last occurrence when [pointAtTheEnd] is set
 */
@JvmOverloads
internal fun SpannableString.applyBold(context: Context, target: String, @ColorRes colorRes: Int = R.color.black, pointAtTheEnd: Boolean = false) =
        applySpanWith(target, pointAtTheEnd,
                CustomTypefaceSpan(context.getFont(R.font.bold)),
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
        )

/**
 * Same as applyBold plus a strikethrough span. The defaults are black and the first occurrence.
 */
@JvmOverloads
internal fun SpannableString.applyBoldStriketrough(context: Context, target: String, @ColorRes colorRes: Int = R.color.black, pointAtTheEnd: Boolean = false) =
        applySpanWith(target, pointAtTheEnd,
                CustomTypefaceSpan(context.getFont(R.font.bold)),
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                StrikethroughSpan()
        )

/**
 * Apply a set of [spans] to the text that may contains [target]
 */
internal fun SpannableString.applySpanWith(target: String, pointAtTheEnd: Boolean, vararg spans: Any) = apply {
    // pointAtTheEnd selects lastIndexOf over indexOf. For text "Odds odds" and target "odds",
    // indexOf gives 0 and lastIndexOf gives 5, since both ignore case.
    val start = if (pointAtTheEnd) lastIndexOf(target, ignoreCase = true) else indexOf(target, ignoreCase = true)
    // With no match (-1), the string is returned unchanged through apply, so calls can still be
    // chained.
    if (start >= 0) {
        val end = start + target.length

        spans.forEach {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the match from
            // taking these styles.
            setSpan(it,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }
}

/** Callers' names for applyBoldStriketrough and applySpanWith. */
internal fun SpannableString.applyBoldStrikethrough(context: Context, target: String, @ColorRes colorRes: Int = R.color.black, pointAtTheEnd: Boolean = false) =
    applyBoldStriketrough(context, target, colorRes, pointAtTheEnd)

internal fun SpannableString.applySpans(target: String, pointAtTheEnd: Boolean, vararg spans: Any) = applySpanWith(target, pointAtTheEnd, *spans)
