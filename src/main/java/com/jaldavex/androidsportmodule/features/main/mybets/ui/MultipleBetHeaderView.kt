/*
 * Draws the header of a multiple-bet card: a title with the selection count, a live icon, and a
 * subtitle. The subtitle shows the multiplus boost, the system bet name and reference, or nothing.
 * Callers pass either a PlacedBet or a Cashout. Each setter stores fields and then calls
 * bindHeader, which redraws every part. The injected BetEligibilityChecker decides whether the bet
 * is live and which multiplus text format to use. Fields keep their values between binds, so each
 * setter resets the ones that would otherwise choose a subtitle.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.toVisibility
import app.util2.hide
import app.util2.getFont as loadFont
import app.util2.show
import app.res.dimen.FontResources
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.StyleResources
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.core.ui.helpers.WebViewLinkHelper as StyledTextBuilder
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetEligibilityChecker
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import javax.inject.Inject

// TODO simplify and remove code duplication, refactor logic
class MultipleBetHeaderView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet,
                                                      defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: BetEligibilityChecker

    private var betCount: Int = 0
    private var isLive = false
    private var multiplusApplied = false
    private var multiplusAmount: Double = 0.0
    private var multiplusPercent: Double = 0.0
    /**
     * Read only inside bindMultiplus, so setting it changes the header only on the next
     * setPlacedBet.
     */
    var endedMode = false
    private var systemBetName: String? = null
    private var systemBetReference: String? = null
    private var isWin = false

    init {
        LayoutInflater.from(this.context).inflate(LayoutIds.view_multiple_bet_header, this, true)
        sportInjector().inject(this)
    }

    /**
     * For an ended bet that won, the icon and subtitle are hidden; in every other case the boost
     * text is shown.
     */
    private fun bindMultiplus() {
        val formattedAmount = CurrencyHelper.formatDefaultFixedDecimal(multiplusAmount)

        if (endedMode && isWin) {
            findViewById<ImageView>(ViewIds.item_active_bet_multiplus_icon).hide()
            findViewById<TextView>(ViewIds.item_active_bet_multiple_subtitle).hide()
        } else {
            findViewById<ImageView>(ViewIds.item_active_bet_multiplus_icon).show()
            findViewById<TextView>(ViewIds.item_active_bet_multiple_subtitle).show()

            // With notifications enabled, only the percent is shown; otherwise the percent and the
            // formatted amount are shown. The percent is truncated, so 12.7 shows as 12.
            val resolvedFormat =
                    if (viewModel.isNotificationsEnabled) {
                        String.format(resources.getString(StringIds.betrecap_multiple_subtitle_boostedOdds), multiplusPercent.toInt())
                    } else {
                        String.format(resources.getString(StringIds.mybets_multiple_subtitle), multiplusPercent.toInt(), formattedAmount)
                    }
            findViewById<TextView>(ViewIds.item_active_bet_multiple_subtitle).text = resolvedFormat
        }
    }

    /**
     * Priority order: multiplus comes before the system bet, and with neither the icon and
     * subtitle are hidden.
     */
    private fun updateSubtitle() {
        if (multiplusApplied) {
            bindMultiplus()
        } else if (systemBetName != null) {
            bindSystemBet()
        } else {
            findViewById<ImageView>(ViewIds.item_active_bet_multiplus_icon).hide()
            findViewById<TextView>(ViewIds.item_active_bet_multiple_subtitle).hide()
        }
    }

    private fun bindSystemBet() {
        val formatString = resources.getString(StringIds.mybets_system_header_reference)
        findViewById<ImageView>(ViewIds.item_active_bet_multiplus_icon).hide()
        // Joins the system bet name, a space and the formatted reference, each with its own style.
        val cont = StyledTextBuilder.buildStyledText(context,
                StyledTextBuilder.StyledSegment(StyleResources.ActiveBetMultipleSystemLabel, systemBetName + " "),
                StyledTextBuilder.StyledSegment(StyleResources.ActiveBetMultipleSystemValue, String.format(formatString, systemBetReference)))
        // Applies the bold typeface over the whole text, from 0 to its length, on top of the
        // segment styles.
        cont.setSpan(CustomTypefaceSpan(loadFont(FontResources.bold)), 0, cont.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.findViewById<TextView>(ViewIds.item_active_bet_multiple_subtitle).apply {
            text = cont
            show()
        }
    }

    private fun bindHeader() {
        val template = resources.getString(StringIds.mybets_multiple_header_title)
        val title = String.format(template, betCount)
        findViewById<TextView>(ViewIds.item_active_bet_multiple_title).text = title
        updateSubtitle()

        findViewById<ImageView>(ViewIds.item_active_bet_live_icon).setVisibility(isLive.toVisibility())

    }

    /**
     * A cashout never shows a subtitle: multiplus and system bet data are cleared, so
     * updateSubtitle hides it. The count comes from the cashout details.
     */
    fun setCashout(cashout: Cashout) {
        betCount = cashout.cashOutBet.details.size
        multiplusApplied = false
        systemBetName = null;
        systemBetReference = null;
        isLive = viewModel.hasLiveDetails(cashout.cashOutBet)
        bindHeader()
    }

    fun setPlacedBet(placedBet: PlacedBet) {
        isWin = placedBet.isWin
        betCount = placedBet.betSelections.size

        multiplusApplied = placedBet.isMultiplusApplied
        // Amounts are copied only when multiplus applies; otherwise the old values stay but are
        // never read.
        if (multiplusApplied) {
            multiplusAmount = placedBet.multiplusAmount
            multiplusPercent = placedBet.multiplusPercent
        }
        // Both become null when systemBetInfo is null, which hides the subtitle unless multiplus
        // applies.
        systemBetName = placedBet.systemBetInfo?.name
        systemBetReference = placedBet.systemBetInfo?.reference
        isLive = viewModel.hasLiveSelection(placedBet)
        bindHeader()
    }

}
