/*
 * Card that renders a single placed bet from its first selection. bindBet builds and binds a
 * scoreboard, sets the container's colour, padding and click handling, and shows or hides the
 * market line based on the injected BetDetailsListener. It then binds the footer. Event taps and
 * cashout taps are forwarded to betsListener.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.res.dimen.ColorRes
import app.res.dimen.Dimens
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.makeVisible
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.MyBetScoreboardView
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewFactory
import com.jaldavex.androidsportmodule.domain.models.SportEnum
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetSelection
import com.jaldavex.androidsportmodule.domain.mybets.model.SelectionInfo
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetDetailsListener
import javax.inject.Inject

open class SingleBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardView(context, attrs, defStyle) {

    /**
     * Filled by sportInjector in init, so it is ready before any bindBet call.
     */
    @Inject
    lateinit var viewModel: BetDetailsListener

    var betsListener: BetsListener? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_single_bet, this, true)
        sportInjector().inject(this)
    }

    fun bindBet(placedBet: PlacedBet, isInteractive: Boolean) {
        // A bet with no selections leaves the view exactly as it was.
        if (placedBet.betSelections.isNotEmpty()) {
            val mainBetSelection: PlacedBetSelection = placedBet.betSelections.first()
            val selectionInfo: SelectionInfo = mainBetSelection.selectionInfo
            val sportId = selectionInfo.sportId
            val sport: SportEnum = SportEnum.getSportForId(sportId)

            // The live state requires a live event and a bet that has not ended. The dark
            // background additionally requires interactivity, but the vertical margin below
            // depends on the live state alone.
            val isLive = selectionInfo.isEventLive && !placedBet.isEnded
            val backgroundColor = if (isLive && isInteractive) {
                ColorRes.greyDark
            } else {
                ColorRes.white
            }
            val margin = if (isLive) context.resources.getDimensionPixelSize(Dimens.scoreboardLiveMargin) else 0

            // The sport-specific scoreboard from the factory is used only when the view is
            // interactive and neither the bet nor its main selection has ended. Otherwise the
            // static MyBetScoreboardView is used.
            val scoreboardView: ScoreboardView = if (isInteractive && !placedBet.isEnded && !mainBetSelection.isEnded) {
                ScoreboardViewFactory.createScoreboard(context, sport, selectionInfo.isEventLive, false, true)
            } else {
                MyBetScoreboardView(context)
            }
            scoreboardView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Each scoreboard type has its own binding call, so the branch follows the runtime
            // type chosen above.
            if (scoreboardView is MyBetScoreboardView) {
                scoreboardView.setPlacedBet(placedBet, isInteractive)
            } else {
                scoreboardView.setBetSelection(placedBet, 0, false, false, true)
            }

            findViewById<FrameLayout>(ViewIds.single_bet_scoreboard_container).apply {
                // The container is cleared first so that rebinding replaces the scoreboard instead
                // of stacking a second one.
                removeAllViews()
                addView(scoreboardView)
                setBackgroundColor(ContextCompat.getColor(this@SingleBetView.context, backgroundColor))
                setPadding(0, margin, 0, margin)
                setOnClickListener {
                    val eventId = selectionInfo.eventId
                    // A tap is forwarded only for a positive event id on an event that has not
                    // ended. An id of 0, for example, is ignored.
                    if (eventId > 0L && !selectionInfo.isEventEnded) {
                        betsListener?.onBetIdSelected(eventId)
                    }
                }
            }

            // Eligibility controls only visibility. The labels are set below either way.
            viewModel.isSingleSelectionEligible(placedBet).let { isVisible ->
                findViewById<SingleBetMarketView>(ViewIds.single_bet_market_view).makeVisible(isVisible)
                findViewById<View>(ViewIds.single_bet_market_separator).makeVisible(isVisible)
            }

            findViewById<SingleBetMarketView>(ViewIds.single_bet_market_view).setLabels(
                selectionInfo.marketLabel,
                selectionInfo.selectionLabel,
            )

            findViewById<MyBetsFooterView>(ViewIds.single_bet_footer_view).setPlacedBet(placedBet)
            // The footer's bet argument is ignored here. The bound bet's identifier is sent
            // instead, and a null identifier makes the tap do nothing.
            findViewById<MyBetsFooterView>(ViewIds.single_bet_footer_view).onCashoutClick = {
                placedBet.identifier?.let { betCode ->
                    betsListener?.onBetCodeSelected(betCode)
                }
            }
        }
    }
}
