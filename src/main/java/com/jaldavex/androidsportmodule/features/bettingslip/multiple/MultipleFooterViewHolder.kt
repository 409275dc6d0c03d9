/*
 * Binds the multiple bets list's footer, which shows the boost message with its bracket-marked
 * span colored orange. The holder injects its BoostTextViewModel on creation, then bindBoost
 * strips the markers through it and colors the range findMarkerRange reports; text without a valid
 * marker pair shows stripped and uncolored.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.ColorRes
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.setVisible
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer

class MultipleFooterViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    @Inject
    lateinit var viewModel: BoostTextViewModel

    init {
        // Injection runs before any bind, since bindBoost needs viewModel.
        containerView.sportInjector.inject(this)
    }

    /**
     * The container is shown only when boost is enabled and the text is present.
     */
    fun bindBoost(isBoostEnabled: Boolean, boostedText: String?) {
        val boostView = containerView.findViewById<ConstraintLayout>(ViewIds.item_multiple_boost_container)
        boostView.setVisible(isBoostEnabled && boostedText != null)
        // When hidden, the text view is left untouched and keeps whatever an earlier bind set.
        if (isBoostEnabled && boostedText != null) {
            val boostTextView = containerView.findViewById<TextView>(ViewIds.item_multiplus_text)
            val charSequence = viewModel.findMarkerRange(boostedText)?.let { markerRange ->
                SpannableString(viewModel.stripMarkers(boostedText)).apply {
                    val orangeColor = ContextCompat.getColor(containerView.context, ColorRes.orange)
                    // The range's last is used as the exclusive end: for "ab<cd>e", range 2..4
                    // colors indices 2 and 3, "cd", of "abcde".
                    setSpan(ForegroundColorSpan(orangeColor), markerRange.first, markerRange.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } ?: viewModel.stripMarkers(boostedText)
            boostTextView.text = charSequence
        }
    }

    companion object {
        val layoutRes = LayoutIds.item_multiple_footer
    }
}
