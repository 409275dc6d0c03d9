/*
 * Builds a two-part label as one spannable: buildStyledText from the helper imported as
 * SpannableHelper applies a text appearance style to each label, then a custom typeface span is
 * laid over each label's character range. Callers pass a style and a font resource for each half.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.util2.getFont
import com.jaldavex.androidsportmodule.core.ui.helpers.WebViewLinkHelper as SpannableHelper
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan

object LabelSpanFormatter {

    fun formatLabels(
        context: Context,
        firstLabel: String,
        styleres1: Int,
        fontres1: Int,
        secondLabel: String,
        styleres2: Int,
        fontres2: Int,
    ): SpannableStringBuilder {
        val resSpan = SpannableHelper.buildStyledText(context,
            SpannableHelper.StyledSegment(styleres1, firstLabel),
            SpannableHelper.StyledSegment(styleres2, secondLabel))
        val font1 = CustomTypefaceSpan(context.getFont(fontres1))
        val font2 = CustomTypefaceSpan(context.getFont(fontres2))
        resSpan.setSpan(font1, 0, firstLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second font runs from the end of the first label to the end of the built text. The
        // offsets line up only if buildStyledText joins the segments with nothing between them.
        // For example, "Odds : " (7 chars) plus "2.50" gives spans 0–7 and 7–11.
        resSpan.setSpan(font2, firstLabel.length, resSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return resSpan
    }
}
