/*
 * Shows a live competition event: it runs the base view's event binding, paints the scoreboard
 * area dark grey, and hands the event and the odd click listener to the odds view. It supplies its
 * own layout id through getLayoutId.
 */
package com.jaldavex.androidsportmodule.features.competition.ui

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent

import app.res.dimen.ColorRes
import app.res.dimen.LayoutIds

class CompetitionLiveEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0)
    : CompetitionEventView(context, attrs, defStyle) {

    override fun bindEvent(sportEvent: UiSportEvent, clickListener: OddClickListener) {
        bindSportEvent(sportEvent)
        // The dark background is set again on each bind, after the base binding has run.
        mScoreboardViewLayout.setBackgroundColor(ContextCompat.getColor(context, ColorRes.greyDark))

        mOddsView.setEvent(sportEvent)
        // The listener is stored on this view before it is passed on, so this view and the odds
        // view hold the same listener.
        this.clickListener = clickListener
        mOddsView.setOddClickListener(this.clickListener)

        // Requests a redraw after the bind has changed the background.
        invalidate()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.view_competition_live_event
    }
}
