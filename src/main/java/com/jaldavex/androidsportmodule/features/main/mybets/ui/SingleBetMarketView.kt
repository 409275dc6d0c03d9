/*
 * TextView that shows "market : selection" for a single bet. The market half uses the medium style
 * and font, and the selection half the bold style and font, both applied through
 * LabelSpanFormatter.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.res.dimen.FontResources
import app.res.dimen.StyleResources

class SingleBetMarketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TextView(context, attrs, defStyle) {

    companion object

    fun setLabels(marketLabel: String, selectionLabel: String) {
        val leftPartText = "$marketLabel : "
        // A trailing space is appended to the selection label, and it falls inside the bold span.
        text = LabelSpanFormatter.formatLabels(
            context,
            leftPartText,
            StyleResources.TitleMarket_Medium,
            FontResources.medium,
            "$selectionLabel ",
            StyleResources.TitleMarket_Bold,
            FontResources.bold,
        )
    }
}
