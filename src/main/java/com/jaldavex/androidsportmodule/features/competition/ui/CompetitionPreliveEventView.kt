/*
 * Shows a pre-live competition event: it binds the shared event fields, passes the event and the
 * odd click listener to the odds view, and returns its own layout id.
 */
package com.jaldavex.androidsportmodule.features.competition.ui

import android.content.Context
import android.util.AttributeSet

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent

import app.res.dimen.LayoutIds

class CompetitionPreliveEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CompetitionEventView(context, attrs, defStyle) {

    override fun bindEvent(sportEvent: UiSportEvent, clickListener: OddClickListener) {
        bindSportEvent(sportEvent)
        mOddsView.setEvent(sportEvent)
        // Unlike the live view, it leaves the scoreboard background as it is and does not call
        // invalidate.
        this.clickListener = clickListener
        mOddsView.setOddClickListener(this.clickListener)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.view_competition_prelive_event
    }

}
