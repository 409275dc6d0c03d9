package com.jaldavex.androidsportmodule.core.ui.helpers

import android.util.Pair
import android.view.View
import com.jaldavex.androidsportmodule.R
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.ui.widget.OddView

object CoinLocation {

    /**
     * Get the coin location centered on [view]
     */
    @JvmStatic
    fun getCoinLocation(view: View): Pair<Int, Int> {
        val coinLocation = FontHelper.getLocation(view)
        val coinSize = view.resources.getDimensionPixelSize(R.dimen.cartCoinSize)
        val width = view.width
        // An OddView is measured as twice its height when the coin is centered.
        val height = if (view is OddView) {
            view.height * 2
        } else {
            view.height
        }
        // For a width of 100 and a coin of 20, x is the view left plus 40, which centers the coin
        // horizontally.
        val x = coinLocation.x + (width - coinSize) / 2.0f
        val y = coinLocation.y + (height - coinSize) / 2.0f
        return Pair(x.toInt(), y.toInt())
    }
}

/** The coin location centered on this view (the callers' extension form of [CoinLocation.getCoinLocation]). */
fun View.getCoinLocation(): Pair<Int, Int> = CoinLocation.getCoinLocation(this)
