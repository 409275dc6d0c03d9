/*
 * Shows one match as a three-page ViewPager (bet list at index 0, statistics at 1, lineup at 2),
 * with an end-side drawer that holds a market filter fragment. The presenter loads the match by
 * the id from the arguments in onCreate. Each onStart subscribes to the presenter's match stream,
 * and every event updates the bet list page, the statistics and lineup pages and the tab header.
 * Orientation picks the layout: portrait shows the tab header and bet list, while landscape hides
 * them, locks the drawer and shows the activity's bottom view. The fragment is also the filter
 * fragment's source and listener, so filter streams and selections pass between that fragment and
 * the presenter.
 */
package com.jaldavex.androidsportmodule.features.match

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util2.closeDrawerEnd
import app.util2.lockAndCloseDrawerEnd
import app.util2.openDrawerEnd
import app.util2.unlockDrawerEnd
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.safeCommit
import app.util2.adjustWidthToScreenPercent
import app.util2.hide
import app.util2.setVisible
import app.util2.show
import app.errors.ErrorLogger
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.JaldavexSportBottomView
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.domain.match.LiveMatchClosedException
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.filter.FilterStateListener
import com.jaldavex.androidsportmodule.features.filter.FilterUi
import com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetFragment
import com.jaldavex.androidsportmodule.features.match.market.MarketFilterFragment
import com.jaldavex.androidsportmodule.features.match.market.MarketFilterSource
import com.jaldavex.androidsportmodule.features.match.detail.MatchDetailFragmentFactory
import com.jaldavex.sdk.navigation.BaseDialogFragment
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_match_page_content.*
import javax.inject.Inject

/**
 * The fragment registers itself as the pager, app bar, drawer and filter callback, so each
 * listener has to be removed or cleared when the view it belongs to goes away.
 */
class MatchPageFragment : BaseDialogFragment(), ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener,
                          FilterStateListener, DrawerLayout.DrawerListener, MarketFilterSource {

    @Inject internal lateinit var viewModel: MatchPresenter

    @Inject lateinit var analyticsManager: AppAnalyticsTracker

    @Inject lateinit var exceptionLogger: ErrorLogger

    /**
     * Set to null in onDestroyView and built again in onViewCreated; while it is null, every page
     * lookup below returns null and the calls that depend on it are skipped.
     */
    private var pagerAdapter: MatchPagerAdapter? = null
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    private var sportEvent: UiSportEvent? = null
    /**
     * Index of the current page; onPageSelected writes it and onStart restores it. It outlives the
     * view because the instance is retained.
     */
    private var selectedTab = 0
    /**
     * Read once, on first use; 0 if the key is absent. requireArguments throws when no arguments
     * were set, so build the fragment through newInstance.
     */
    private val matchId by lazy { requireArguments().getLong("matchId", 0L) }

    /**
     * Wires the filter fragment as it attaches, so it has its listener and source before its own
     * lifecycle uses them.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is MarketFilterFragment) {
            childFragment.setListener(this)
            childFragment.setSource(this)
        }
    }

    /**
     * Handles rotation in place, with the same branch that onStart runs.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout()

            sendAction(MatchEventSelection(8))
        } else {
            applyPortraitLayout()
            sendAction(MatchEventSelection(7))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the presenter, selectedTab and sportEvent across configuration changes, so
        // loadMatch below runs once per instance.
        retainInstance = true

        sportInjector().inject(this@MatchPageFragment)

        getString(R.string.match_allMarkets)
        viewModel.loadMatch(matchId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_match_page_content, container, false)

    override fun onDestroy() {
        sendAction(MatchEventSelection(6))
        super.onDestroy()
    }

    override fun onDestroyView() {
        pagerAdapter = null
        getBetListFragment()?.expandHeader()
        viewModel.stopLiveUpdates()

        // Pairs with addDrawerListener in setupFilterFragment, so the drawer of a destroyed view
        // keeps no callback into this fragment.
        match_page_drawer_layout.removeDrawerListener(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Subscribes again on every start, after any earlier subscription was bound to the
        // lifecycle.
        bindViewModel()

        orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout()

            sendAction(MatchEventSelection(8))
        } else {
            applyPortraitLayout()
            sendAction(MatchEventSelection(7))
        }

        // Restores the saved page. Listeners were cleared in onStop, so no onPageSelected fires
        // here. Clearing then adding leaves this fragment registered exactly once.
        viewPager.setCurrentItem(selectedTab)
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(this)
        updateTabButtons()
    }

    /**
     * Undoes start-time state: forces portrait, notifies the bottom view, posts an action to the
     * bet list and detaches its offset listener.
     */
    override fun onStop() {
        (activity as? JaldavexSportActivity)?.lockPortrait()
        getBottomView()?.onSlipOpened()
        sendAction(MatchEventSelection(3))
        viewPager.clearOnPageChangeListeners()
        getBetListFragment()?.detachOffsetListener()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        applyPortraitLayout()
        setupFilterFragment()
        getBottomView()?.onMarketsExpanded()
        if (pagerAdapter == null) {
            pagerAdapter = MatchPagerAdapter(childFragmentManager, viewPager.id)
        }
        viewPager.clearOnPageChangeListeners()
        // A limit of 2 keeps all three pages alive, so getFragment(1) and getFragment(2) can
        // resolve while the bet list is shown.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = pagerAdapter
    }

    /**
     * Jumps to the bet list without animation so the tab state is right, posts the action, then
     * leaves through the activity's back handling.
     */
    internal fun goBackToBetList() {
        if (viewPager.currentItem != 0) {
            viewPager.setCurrentItem(0, false)
            updateTabButtons()
        }
        sendAction(MatchEventSelection(0))
        activity?.onBackPressed()
    }

    private fun bindViewModel() {
        viewModel.observeMatchEvent()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<UiSportEvent>())
            .subscribe(this::updateView, { error ->
                val isMatchClosed = isLiveMatchClosed(error)
                if (!isMatchClosed) {
                    exceptionLogger.logUnwrapped(error)
                }

                getBetListFragment()?.setRefreshing(false)

                if (isMatchClosed) {
                    Toast.makeText(context, R.string.match_ended, Toast.LENGTH_LONG).show()
                    (activity as JaldavexSportBottomView?)?.onBetPlaced()
                    goBackToBetList()
                }
            })
    }

    /**
     * In landscape the event is only stored; the pages and header catch up on the next portrait
     * event or in applyPortraitLayout.
     */
    private fun updateView(event: UiSportEvent) {
        sportEvent = event
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewPager.show()

            (activity as JaldavexSportBottomView).onBetPlaced()

            viewModel.setEvent(event)
            pagerAdapter?.setMatchId(event.id)
            var betRadarId: Int

            if (pagerAdapter != null) {
                val scoreBoard = viewModel.getScoreboard()
                // -1 stands in when the scoreboard or its betRadarInfo is null. For example, a
                // scoreboard whose betRadarInfo.id is 42 gives 42, and no scoreboard gives -1.
                betRadarId = if (scoreBoard != null && scoreBoard.betRadarInfo != null) scoreBoard.betRadarInfo!!.id else -1
                pagerAdapter?.setSportType(betRadarId)
            }
            val fragment = getBetListFragment(event)
            val scoreBoard = viewModel.getScoreboard()
            // The header follows the app bar offset only when it can be visible, that is, when
            // statistics or lineup exist.
            if (fragment != null && viewModel.isStatisticsOrLineupAvailable(scoreBoard)) {
                fragment.setOffsetListener(this)
            }
            val currentScoreBoard = viewModel.getScoreboard()
            betRadarId = if (currentScoreBoard != null && currentScoreBoard.betRadarInfo != null) currentScoreBoard.betRadarInfo!!.id else -1
            // The stats and lineup lookups return null unless that page is resumed, so non-resumed
            // pages are not fed here.
            if (viewModel.isStatisticsAvailable(scoreBoard)) {
                getStatsWebView()?.setEventData(event.id, betRadarId)
            }
            if (viewModel.isLineupAvailable(scoreBoard)) {
                getLineupWebView()?.setEventData(event.id, betRadarId)
            }
            updateHeader()
        }
    }

    private fun applyPortraitLayout() {
        val bottomView = activity as JaldavexSportBottomView
        bottomView.hideBottomView()
        bottomView.onError()
        bottomView.onSlipClosed()

        getBetListFragment()?.setListVisibility(View.VISIBLE)
        // Before the first event the pager and tab header stay hidden; updateView shows them.
        if (sportEvent == null) {
            viewPager.hide()
            match_detail_pager_header.hide()
        } else {
            updateHeader()
            viewPager.show()
        }
        // The filter drawer opens only from the bet list page, which matches onPageSelected.
        if (selectedTab == 0) {
            match_page_drawer_layout.unlockDrawerEnd()
        }
    }

    private fun applyLandscapeLayout() {
        match_detail_pager_header.hide()
        viewPager.show()
        match_page_drawer_layout.lockAndCloseDrawerEnd()

        val bottomView = activity as JaldavexSportBottomView
        bottomView.showBottomView()
        bottomView.onRefresh()
        bottomView.onLiveUpdate()

        // In landscape the bet list rows are hidden, and the pager shows without the tab header.
        getBetListFragment()?.setListVisibility(View.GONE)
    }

    private fun setupListeners() {
        button_match_detail_stats.setOnClickListener {
            val fragment = getBetListFragment()
            if (fragment != null) {
                // forces the header to move out before switching tab
                fragment.collapseHeader()
                fragment.collapseAppBar()
                fragment.expandHeader()
            }
            viewPager.setCurrentItem(1, false)
            updateTabButtons()
            analyticsManager.trackMatchPageAction(AppAnalyticsTracker.MatchPageAction.STATISTICS)
        }

        button_match_detail_lineup.setOnClickListener {
            val fragment = getBetListFragment()
            if (fragment != null) {
                // forces the header to move out before switching tab
                fragment.collapseHeader()
                fragment.collapseAppBar()
                fragment.expandHeader()
            }
            viewPager.setCurrentItem(2, false)
            updateTabButtons()
            analyticsManager.trackMatchPageAction(AppAnalyticsTracker.MatchPageAction.LINEUP)
        }

        button_match_detail_betlist.setOnClickListener {
            viewPager.setCurrentItem(0, false)
            updateTabButtons()
        }

        // At view creation the scoreboard may still be missing; then updateView attaches the
        // offset listener once an event arrives.
        val fragment = getBetListFragment()
        if (fragment != null) {
            val eventData = viewModel.getScoreboard()
            if (viewModel.isStatisticsOrLineupAvailable(eventData)) {
                fragment.setOffsetListener(this)
            }
        }
    }

    private fun getBottomView(): JaldavexSportBottomView? {
        return activity as JaldavexSportBottomView?
    }

    private fun setupFilterFragment() {
        val ft = childFragmentManager.beginTransaction()
        // The filter panel's width is set from the window with OVERLAY_DIMENSION (0.5), and only
        // while the fragment has an activity.
        ft.replace(R.id.match_page_filter_layout, MarketFilterFragment.newInstance())
            .also { it.safeCommit(this) }
            .also { activity?.let { activity -> match_page_filter_layout.adjustWidthToScreenPercent(activity.window, OVERLAY_DIMENSION) } }

        match_page_drawer_layout.addDrawerListener(this)
    }

    /**
     * Exactly one button is selected for selectedTab in 0..2; any other value leaves none
     * selected.
     */
    private fun updateTabButtons() {
        button_match_detail_lineup.isSelected = selectedTab == 2
        button_match_detail_stats.isSelected = selectedTab == 1
        button_match_detail_betlist.isSelected = selectedTab == 0
    }

    /**
     * Uses the stored orientation field, which onStart and onConfigurationChanged keep current.
     */
    private fun updateHeader() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val eventData = viewModel.getScoreboard()
            match_detail_pager_header.setVisible(viewModel.isStatisticsOrLineupAvailable(eventData))
            button_match_detail_stats.setVisible(viewModel.isStatisticsAvailable(eventData))
            button_match_detail_lineup.setVisible(viewModel.isLineupAvailable(eventData))
        } else {
            match_detail_pager_header.hide()
        }
    }

    /**
     * Each call pushes the given event, by default the last stored one, into page 0. The cast
     * throws if page 0 is not a MatchDetailListBetFragment.
     */
    private fun getBetListFragment(event: UiSportEvent? = sportEvent): MatchDetailListBetFragment? {
        val itemFragment = pagerAdapter?.let { it.getFragment(0) as MatchDetailListBetFragment } ?: return null
        event?.let { itemFragment.setSportEvent(it) }
        return itemFragment
    }

    private fun getLineupWebView(): MatchDetailFragmentFactory? {
        if (pagerAdapter == null) {
            return null
        }
        // Null unless the lineup page is resumed; the cast throws if page 2 is of another type.
        return (pagerAdapter?.getFragment(2) as MatchDetailFragmentFactory).takeIf { it.isResumed }
    }

    private fun getStatsWebView(): MatchDetailFragmentFactory? {
        if (pagerAdapter == null) {
            return null
        }
        return (pagerAdapter?.getFragment(1) as MatchDetailFragmentFactory).takeIf { it.isResumed }
    }

    private fun sendAction(action: MatchEventSelection) {
        getBetListFragment()?.postItem(action)
    }

    private fun isLiveMatchClosed(error: Throwable) = error is LiveMatchClosedException

    /**
     * resetFilter calls this with true.
     */
    fun setFilterDrawerLocked(locked: Boolean) {
        match_page_drawer_layout.openDrawerEnd(locked)
    }

    override fun observeFilters(): Observable<List<FilterUi>> {
        return viewModel.observeFilterItems()
    }

    override val filter: Observable<FilterUi> get() {
        return viewModel.filterSubject
    }

    override fun resetFilter() {
        setFilterDrawerLocked(true)
    }

    // App bar offset listener

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Clamps to at most 0, so the header only moves up: an offset of 40 gives 0 and -120 gives
        // -120. It logs instead when the view is gone.
        match_detail_pager_header?.let {
            it.translationY = Math.min(0, verticalOffset).toFloat()
        } ?: timber.log.Timber.e("header is no longer in memory yet this callback is called")
    }

    // Filter listener

    override fun setFilter(uiFilter: FilterUi) {
        // The selection goes to the presenter, then the drawer closes.
        viewModel.onFilterSelected(uiFilter)
        onFilterSelected(true)
    }

    // View pager change listener

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Keeps selectedTab in step with the pager and locks the drawer away from the bet list.
     */
    override fun onPageSelected(position: Int) {
        selectedTab = position
        if (position == 0) {
            match_page_drawer_layout.unlockDrawerEnd()
        } else {
            match_page_drawer_layout.lockAndCloseDrawerEnd()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    // Drawer listener

    // The filter menu asks to close through FilterStateListener.
    override fun onSelectionChanged(wasSelectionChanged: Boolean) = onFilterSelected(wasSelectionChanged)

    fun onFilterSelected(closeDrawer: Boolean) {
        match_page_drawer_layout.closeDrawerEnd(closeDrawer)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Inverts the drawer's progress: closed (0) gives 1, half open (0.5) gives 0.5, and fully
        // open gives 0.
        getBottomView()?.onStakeChanged(1 - slideOffset)
    }

    override fun onDrawerClosed(drawerView: View) {
        getBottomView()?.refresh()
    }

    override fun onDrawerOpened(drawerView: View) {
        // The screen name sent to analytics depends on whether the presenter reports the match as
        // live.
        val customName = if (viewModel.isLive()) "LiveMatch/Filter" else "Match/Filter"
        analyticsManager.trackOpenScreen(customName)

        getBottomView()?.dismiss()
    }

    override fun onDrawerStateChanged(newState: Int) {
        // Any drawer state change, such as dragging, settling or idle, re-expands the bet list
        // header.
        getBetListFragment()?.expandHeader()
    }

    companion object {

        private const val OVERLAY_DIMENSION = 0.5f

        /**
         * The id goes in the arguments bundle under the key that matchId reads.
         */
        fun newInstance(matchId: Long): MatchPageFragment {
            return MatchPageFragment().apply {
                arguments = bundleOf("matchId" to matchId)
            }
        }
    }
}
