/*
 * Span that passes the clicked view to a caller-supplied action and draws the text underlined or
 * not, according to the flag.
 */
package com.jaldavex.androidusermodule.android.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ClickableTextSpan(private val underlined: Boolean = true, private val clickAction: (View) -> Unit): ClickableSpan() {

    override fun onClick(view: View?) {
        view?.let { clickAction(it) }
    }

    /**
     * The superclass is not called, so only the underline changes and link colour is not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
    }
}
