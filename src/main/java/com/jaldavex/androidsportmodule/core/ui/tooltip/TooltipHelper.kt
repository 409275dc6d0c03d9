/*
 * Builds, styles and shows tooltips anchored to a view from a fragment, and closes them again.
 * showTooltip creates the tooltip, has configureTooltip set a five-second auto-hide, close on
 * click, text, padding, colours, font and the fade animation, then shows it. closeTooltip stops
 * the current fade and closes, retrying once after a short delay when the view is no longer among
 * its parent's children. TooltipHelper offers both operations as plain object methods.
 */
package com.jaldavex.androidsportmodule.core.ui.tooltip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.res.dimen.ColorRes
import app.res.dimen.Dimens
import app.res.dimen.FontResources
import app.util2.childViews
import app.util2.getCompatColor
import app.util2.getFont
import com.jaldavex.androidusermodule.android.ViewTooltip as Tooltip

fun Fragment.showTooltip(
    target: View,
    text: String,
    position: Tooltip.Gravity = Tooltip.Gravity.BOTTOM,
    padding: Int = context?.resources?.getDimensionPixelSize(Dimens.sportTooltipPadding) ?: 0
): Tooltip.TooltipView? {
    // Without an attached context no resources can be read, so nothing is shown and null is
    // returned.
    val context = context ?: return null
    val tooltip = Tooltip.on(this, target)
    configureTooltip(context, tooltip, text, position, padding)
    return tooltip.show()
}

fun Tooltip.TooltipView.closeTooltip() {
    animate().cancel()
    close()

    // With no parent the view counts as detached, which also leads to the delayed second close.
    val parentGroup = parent as ViewGroup?
    val isAttached = parentGroup?.childViews()?.contains(this) ?: false
    if (!isAttached) {
        // Retry closing once the pending animation had time to settle
        postDelayed(
            {
                animate().cancel()
                close()
            },
            120
        )
    }
}

private fun configureTooltip(
    context: Context,
    tooltip: Tooltip,
    text: String,
    position: Tooltip.Gravity,
    padding: Int,
    passThroughAnimation: Tooltip.Animation = FadeAnimator()
): Tooltip {
    tooltip.autoHide(true, 5000L)
    tooltip.closeOnClick(true)
    tooltip.text(text)
    tooltip.padding(padding, padding, padding, padding)
    tooltip.gravity(position)
    tooltip.cornerRadius(context.resources.getDimensionPixelSize(Dimens.tooltipCorner))
    // getDimension returns pixels, and 0 is the value of TypedValue.COMPLEX_UNIT_PX.
    tooltip.textSize(0, context.resources.getDimension(Dimens.FontSmall))
    tooltip.typeface(context.getFont(FontResources.medium))
    tooltip.textColor(context.getCompatColor(ColorRes.white))
    tooltip.backgroundColor(context.getCompatColor(ColorRes.blueInfo))
    tooltip.animation(passThroughAnimation)
    return tooltip
}

/** The object form the sports list calls. */
object TooltipHelper {
    /**
     * Uses bottom gravity and the tooltip padding dimension, or 0 padding if the fragment has no
     * context.
     */
    fun showTooltip(fragment: Fragment, target: View, text: String): Tooltip.TooltipView? = fragment.showTooltip(target, text)

    fun closeTooltip(tooltip: Tooltip.TooltipView) = tooltip.closeTooltip()
}
