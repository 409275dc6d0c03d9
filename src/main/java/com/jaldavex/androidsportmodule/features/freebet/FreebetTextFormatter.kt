/*
 * Formats freebet text on a TextView: the string is wrapped in one SpannableString, the icon
 * marker and the label each go to applySpans with their own span, and only then does the result
 * become the view's text.
 */
package com.jaldavex.androidsportmodule.features.freebet

import android.graphics.Rect
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import app.res.dimen.Drawables
import app.res.dimen.FontResources
import app.util2.getDrawableCompat
import app.util2.typefaceFor
import com.jaldavex.androidsportmodule.core.ui.helpers.applySpans
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan

/**
 * Replaces the <icon_freebet> tag by the freebet icon and shows "FREEBETS" in extra bold.
 */
fun TextView.formatFreebetText(freebetText: String) {
    val spannedString = SpannableString(freebetText)

    spannedString.applySpans("<icon_freebet>", false,
            ImageSpan(
                    context.getDrawableCompat(Drawables.ic_freebet).apply {
                        // An ImageSpan draws within its drawable's bounds, so they are set here to
                        // the icon's intrinsic size.
                        bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
                    },
                    DynamicDrawableSpan.ALIGN_BASELINE
            )
    )

    spannedString.applySpans("FREEBETS", false,
            CustomTypefaceSpan(typefaceFor(FontResources.extra_bold, true)))

    text = spannedString
}
