/*
 * Maps the custom tag names "red" and "green" to color ints resolved through the given context.
 */
package com.jaldavex.androidusermodule.core.helper

import android.content.Context
import app.res.dimen.ColorRes
import app.util2.getCompatColor

object CustomHtmlTagBuilder {
    fun buildColorByCustomTagName(context: Context) = context.run {
        mapOf(
                "red" to getCompatColor(ColorRes.red),
                "green" to getCompatColor(ColorRes.green)
        )
    }
}
