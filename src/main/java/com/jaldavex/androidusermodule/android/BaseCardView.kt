/*
 * A card view base that sets compat padding, elevation and corner radius from dimension resources
 * when constructed.
 */
package com.jaldavex.androidusermodule.android

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.resources2.DimenIds

abstract class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        // Compat padding reserves room inside the card for its shadow.
        useCompatPadding = true
        cardElevation = resources.getDimension(DimenIds.cardElevation)
        radius = resources.getDimension(DimenIds.cardCornerRadius)
    }
}
