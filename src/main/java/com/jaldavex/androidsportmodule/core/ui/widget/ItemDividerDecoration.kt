/*
 * Draws a vertical-list divider between RecyclerView items, using the drawable resource `res` as
 * the divider.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import app.util2.getDrawableCompat

class ItemDividerDecoration(context: Context, res: Int) :
    DividerItemDecoration(context, LinearLayout.VERTICAL) {
    init {
        setDrawable(context.getDrawableCompat(res))
    }
}
