/*
 * Card view that takes its corner radius, elevation and margins from shared dimension resources
 * each time it is attached to a window.
 */
package com.jaldavex.androidcasinomodule.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import app.ui.setMargins
import app.resource.ids.DimenIds

open class CasinoCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so any radius or elevation set in XML or before attaching is
        // overwritten here.
        radius = context.resources.getDimension(DimenIds.radius_casinocardview)
        ViewCompat.setElevation(this, context.resources.getDimension(DimenIds.elevation_casinocardview))
        // Margins use the integer pixel offset, while radius and elevation use float dimensions.
        setMargins(context.resources.getDimensionPixelOffset(DimenIds.margin_casinocardview))
    }
}
