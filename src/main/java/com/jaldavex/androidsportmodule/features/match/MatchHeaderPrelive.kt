/*
 * Collapsing AppBarLayout header for a prelive match that binds a scoreboard and a market filter
 * and exposes them through MatchFilterView. Event selections arrive as an Observable in
 * showMatchEvents. They are moved to the main thread and dropped once the view detaches. On each
 * attach, a one-shot global layout listener sizes the hidden toolbar and the header to the
 * scoreboard's measured height.
 */
package com.jaldavex.androidsportmodule.features.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.filter.FilterUi
import com.google.android.material.appbar.AppBarLayout
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.layout_match_page_header_prelive.view.*

class MatchHeaderPrelive @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null)
    : AppBarLayout(context, attrs), MatchFilterView {


    // A single instance is kept so the same listener object can be added on attach and removed on
    // detach.
    private val layoutListener = ScoreboardLayoutListener()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_match_page_header_prelive, this)

    }

    fun showEvent(event: UiSportEvent) {
        prelive_match_page_scoreboard.bind(event, false)
    }

    override fun getFilterItemClick(): Observable<FilterUi> {
        return prelive_match_page_market_filter.tagClicked
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        prelive_match_page_header.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        // Also removed here in case onGlobalLayout never ran while the view was attached.
        prelive_match_page_header.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    override fun setOnFilterClickListener(listener: View.OnClickListener) {
        prelive_match_page_market_filter.setOnFilterClickListener(listener)
    }

    override fun showMatchEvents(matchPageEventStream: Observable<MatchEventSelection>) {
        // bindView ends the subscription when this view detaches. observeOn is needed because the
        // consumer updates views.
        matchPageEventStream.observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView<MatchEventSelection>(this))
                .subscribe(Consumer { matchDetailEvent ->
                    val sportEvent = matchDetailEvent.event
                    // Only selections whose eventId equals 1 rebind the scoreboard. All others are
                    // ignored here.
                    if (matchDetailEvent.eventId == 1) showEvent(sportEvent)
                })
    }

    override fun setSelectedFilter(filter: FilterUi) {
        // Replaces the whole filter list with just the selected filter.
        prelive_match_page_market_filter.setFilters(listOf(filter))
    }

    override fun getView(): View {
        return this
    }


    inner class ScoreboardLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * For example, a scoreboard measured at 240 px makes the hidden toolbar and the header
         * both full width and 240 px tall.
         */
        override fun onGlobalLayout() {
            val height = prelive_match_page_scoreboard.measuredHeight
            prelive_match_page_hidden_toolbar.layoutParams.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = height
                prelive_match_page_hidden_toolbar.layoutParams = it
            }
            prelive_match_page_header.layoutParams.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = height
                prelive_match_page_header.layoutParams = it
            }
            // Removes itself after the first pass, so the size is applied once per attach and
            // setting layoutParams does not keep re-triggering it. The next attach registers it
            // again.
            prelive_match_page_header.viewTreeObserver.removeOnGlobalLayoutListener(this@ScoreboardLayoutListener)
        }

    }

}
