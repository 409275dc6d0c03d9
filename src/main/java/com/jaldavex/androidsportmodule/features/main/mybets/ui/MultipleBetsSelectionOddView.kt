/*
 * Custom ConstraintLayout row that shows one selection of a multiple bet. It inflates its own
 * layout once in init. After that, bindSelection refreshes the background, the market line, the
 * odds line, the status icon and the multiplus marker on each call. The market and odds lines both
 * pass through setStyledText, which hands them to LabelSpanFormatter. As a result, both lines
 * share the same left/right style pairing and switch to the white variants together when the row
 * is highlighted.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.Drawables
import app.res.dimen.FontResources
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.StyleResources
import app.res.dimen.ViewIds
import app.util2.getDrawableCompat
import app.util2.makeVisible
import com.jaldavex.androidsportmodule.core.ui.helpers.AmountFormat.formatAmount

class MultipleBetsSelectionOddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Drawable resource ids for the status icon; updateStatusIcon picks one per bind.
     */
    private val drawableStatusWaiting by lazy { Drawables.ic_status_waiting }
    private val drawableStatusWin by lazy { Drawables.ic_status_win }
    private val drawableStatusCancel by lazy { Drawables.ic_status_cancelled }
    private val drawableStatusLose by lazy { Drawables.ic_bet_status_lost }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_multiple_bets_selection_odd_view, this, true)
    }

    /**
     * Every call rewrites all parts of the row, so the same view can be rebound to another
     * selection without leftover state.
     */
    fun bindSelection(marketLabel: String, selectionLabel: String, odds: Double, isWon: Boolean, isCanceled: Boolean, isLost: Boolean, isHighlighted: Boolean, isMultiplus: Boolean, isInteractive: Boolean) {
        // Highlighted styling only applies when the selection is also interactive
        val isReallyHighlighted = isHighlighted && isInteractive
        updateBackground(isReallyHighlighted)
        updateMarket(marketLabel, selectionLabel, isReallyHighlighted)
        updateOdds(odds, isCanceled, isReallyHighlighted)
        updateStatusIcon(isWon, isCanceled, isLost)
        findViewById<ImageView>(ViewIds.multiple_bets_selection_odd_multiplus).makeVisible(isMultiplus)
    }

    private fun updateOdds(odds: Double, isCanceled: Boolean, isReallyHighlighted: Boolean) {
        val leftPartText = context.getString(StringIds.mybets_cashout_odds) + " : "
        // A canceled selection shows formatAmount(1.0) followed by the canceled title in
        // parentheses, and the odds argument is ignored in that case. Otherwise the formatted odds
        // are shown.
        val rightPartText = if (isCanceled) formatAmount(1.0) + " (" + context.getString(StringIds.mybets_ended_canceled_title) + ")" else formatAmount(odds)
        findViewById<TextView>(ViewIds.multiple_bets_selection_odd).setStyledText(leftPartText, rightPartText, isReallyHighlighted)
    }

    private fun updateMarket(marketLabel: String, selectionLabel: String, isReallyHighlighted: Boolean) {
        val leftPartText = marketLabel + " : "
        findViewById<TextView>(ViewIds.multiple_bets_selection_odd_market).setStyledText(leftPartText, selectionLabel, isReallyHighlighted)
    }

    private fun updateStatusIcon(isWon: Boolean, isCanceled: Boolean, isLost: Boolean) {
        // The flags are checked in the order won, canceled, lost, so when several are true the
        // first one wins. With none set, the waiting icon is shown.
        val icon = when {
            isWon -> {
                drawableStatusWin
            }
            isCanceled -> {
                drawableStatusCancel
            }
            isLost -> {
                drawableStatusLose
            }
            else -> {
                drawableStatusWaiting
            }
        }
        findViewById<ImageView>(ViewIds.multiple_bets_selection_odd_status).setImageResource(icon)
    }

    /**
     * Only the highlighted-and-interactive state gets the scoreboard-style background. Every other
     * state uses the active-bet background.
     */
    private fun updateBackground(isReallyHighlighted: Boolean) {
        val background = if (isReallyHighlighted) {
            Drawables.background_scoreboard_item_multiple_bet_odd
        } else {
            Drawables.background_item_multiple_active_bet_odd
        }
        setBackground(context.getDrawableCompat(background))
    }

    /**
     * The left part is set in a regular style with the medium font, and the right part in a bold
     * style with the bold font. When the row is highlighted, both styles switch to white variants.
     */
    private fun TextView.setStyledText(leftPartText: String, rightPartText: String, isReallyHighlighted: Boolean) {
        text = LabelSpanFormatter.formatLabels(
            this@MultipleBetsSelectionOddView.context,
            leftPartText,
            if (isReallyHighlighted) StyleResources.RegularSmallWhite else StyleResources.RegularSmallGrey,
            FontResources.medium,
            rightPartText,
            if (isReallyHighlighted) StyleResources.BoldSmallWhite else StyleResources.BoldSmall,
            FontResources.bold,
        )
    }
}
