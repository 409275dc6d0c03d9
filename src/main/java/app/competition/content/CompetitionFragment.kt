/*
 * Shows one competition as a two-page pager, with events on page 0 and outrights on page 1, under
 * a collapsible header and a two-item selector. onViewCreated wires the pager, the selector and a
 * one-shot pre-draw listener. onResume subscribes to three presenter streams, each bound until
 * pause, so they are resubscribed on every resume. Each competition emission stops the refresh
 * indicators, fills both child pages and picks a layout: a switchable two-page view, a single
 * locked page, or leaving the screen. The loaded flag, set after the first emission, lets
 * page-selection handling and showContent tell the first load apart from later updates.
 */
package app.competition.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.JaldavexSportBottomView
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.helpers.FirstAwareConsumer
import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons
import com.jaldavex.androidsportmodule.core.ui.widget.DisplayHeaderView
import com.jaldavex.androidsportmodule.core.ui.widget.DisplayHeaderView.HeaderItem as DisplayHeaderViewItem
import com.jaldavex.androidsportmodule.core.ui.widget.DisplayHeaderView.HeaderItem.FIRST_ITEM
import com.jaldavex.androidsportmodule.core.ui.widget.DisplayHeaderView.HeaderItem.SECOND_ITEM
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.LockableViewPager
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.domain.competition.FetchCompetitionErrorException
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventsFragment
import app.sport.competition.model.CompetitionDisplayHeaderViewActionModel
import app.sport.competition.model.CompetitionPresenter
import app.sport.competition.model.CompetitionWithEvents
import com.jaldavex.androidsportmodule.features.competition.outrights.CompetitionOutrightFragment
import com.jaldavex.androidsportmodule.features.competition.ui.CollapsibleCompetitionHeader
import com.jaldavex.androidusermodule.android.pager.PageVisibilityListener
import app.errors.ErrorLogger
import app.util2.FontHelper
import com.jaldavex.sdk.navigation.BaseDialogFragment
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Retained across configuration changes, so the injected presenter, the lazy arguments and the
 * pager adapter outlive view recreation.
 */
class CompetitionFragment : BaseDialogFragment() {

    @Inject
    lateinit var viewModel: CompetitionPresenter

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    @Inject
    lateinit var exceptionLogger: ErrorLogger

    /**
     * Stays false until the first applyCompetitionData finishes; until then onPageSelected ignores
     * page changes and showContent forces the first item.
     */
    private var loaded = false

    /**
     * -1 when the argument is missing; onResume counts only values above -1 as a real competition.
     */
    private val competitionId by lazy {
        requireArguments().getInt("competitionId", -1)
    }

    private val sportId by lazy {
        requireArguments().getInt("sportId", -1)
    }

    /**
     * When present, its id decides the analytics screen name and its competitionIds are passed to
     * loadCompetition.
     */
    private val pinnedCompetition by lazy {
        requireArguments().getParcelable<PinnedCompetition?>("pinnedCompetition")
    }

    /**
     * Built once per fragment instance on childFragmentManager; because the fragment is retained,
     * each new view gets this same adapter.
     */
    private val competitionPagerAdapter by lazy {
        CompetitionPagerAdapter(childFragmentManager)
    }

    // Reports the header's collapsible height once, as soon as it has been laid out
    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        // Runs after layout, so the collapsible height is final; returning true lets the frame
        // draw as usual.
        override fun onPreDraw(): Boolean {
            viewModel.setHeaderHeight(requireView().findViewById<CollapsibleCompetitionHeader>(R.id.competition_header_layout).getCollapsibleHeight())
            requireView().findViewById<CollapsibleCompetitionHeader>(R.id.competition_header_layout).viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any lifecycle step that touches viewModel, analyticsManager
        // or exceptionLogger.
        sportInjector().inject(this)
        this.setRetainInstance(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_competition_content, container, false)
    }

    override fun onDestroyView() {
        // Runs before super so requireView still works; removes the pager listeners from
        // setupViewPager and the pre-draw listener in case it never fired.
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).clearOnPageChangeListeners()
        requireView().findViewById<CollapsibleCompetitionHeader>(R.id.competition_header_layout).viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val pinnedCompetitionId = pinnedCompetition?.id
        // A missing id (-1) becomes null here and is only used to choose the screen name below.
        val competitionLocalId = if (competitionId > -1) competitionId else null
        // Pinned wins over a plain id: pinned present gives "PinnedCompetition"; no pin and
        // competitionId 5 gives "Competition"; no pin and -1 gives "AllOffer".
        val screenName = when {
            pinnedCompetitionId != null -> "PinnedCompetition"
            competitionLocalId != null -> "Competition"
            else -> "AllOffer"
        }
        analyticsManager.trackOpenScreen(screenName)
        analyticsManager.trackCompetitionPage(sportId, competitionId, pinnedCompetitionId)
        // Both callbacks stop the refresh indicators first; on success the isFirst flag from
        // FirstAwareConsumer is passed on to applyCompetitionData.
        viewModel.loadCompetition(competitionId, sportId, pinnedCompetition?.competitionIds)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(object : FirstAwareConsumer<CompetitionWithEvents>() {

                override fun onValue(competitionDataModel: CompetitionWithEvents, isFirst: Boolean) {
                    refreshFragments()
                    applyCompetitionData(competitionDataModel, isFirst)
                    getSportActivity()?.onBetPlaced()
                }
            }, object : Consumer<Throwable> {
                override fun accept(error: Throwable) {
                    refreshFragments()
                    // Only this exception makes the presenter refetch sports and close the screen;
                    // any other error is logged and the current content stays.
                    if (error is FetchCompetitionErrorException) {
                        viewModel.fetchSports()
                        showCompetitionUnavailable()
                    } else {
                        exceptionLogger.logUnwrapped(error)
                    }
                }
            })

        // Selector taps reach the presenter through setCallback in setupDisplayHeader and come
        // back here; only the "onItemSelectedChange" action is handled, and others are ignored.
        viewModel.headerStream
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(object : Consumer<CompetitionDisplayHeaderViewActionModel> {
            override fun accept(model: CompetitionDisplayHeaderViewActionModel) {
                when (model.action) {
                    "onItemSelectedChange" -> selectItem(model.displayHeaderViewItem)
                }
            }
        })

        // Outright updates go straight to the header's own consumer, with no handling in this
        // fragment.
        viewModel.outrightsStream
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(requireView().findViewById<CollapsibleCompetitionHeader>(R.id.competition_header_layout).consumer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pager and selector are set up before the pre-draw listener is added, so the first
        // measured frame already has both in place.
        setupViewPager()
        setupDisplayHeader()
        getSportActivity()?.onMarketsExpanded()
        requireView().findViewById<CollapsibleCompetitionHeader>(R.id.competition_header_layout).viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    private fun setupDisplayHeader() {
        requireView().findViewById<DisplayHeaderView>(R.id.competition_display_header).setItemSelected(FIRST_ITEM)
        requireView().findViewById<DisplayHeaderView>(R.id.competition_display_header).setCallback(viewModel)
    }

    private fun setupViewPager() {
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).adapter = competitionPagerAdapter
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).currentItem = 0
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // Ignored before the first load and when the selector is gone, because single-page
                // modes lock the pager and need no header sync.
                if (!loaded || requireView().findViewById<DisplayHeaderView>(R.id.competition_display_header).visibility == View.GONE) return

                val item = itemForPage(position)
                requireView().findViewById<DisplayHeaderView>(R.id.competition_display_header).setItemSelected(item)
                syncFragmentsToItem(item)
            }
        })
        // Second listener on the same pager, fed the same adapter as the pages it reports on.
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).addOnPageChangeListener(PageVisibilityListener(competitionPagerAdapter, 0))
    }

    private fun updateHeader(competition: Competition) {
        // The icon is set only when the competition has a sport and the fragment is attached; the
        // title is updated either way.
        competition.sport?.let { sport ->
            context?.let {
                requireView().findViewById<ImageView>(R.id.competition_sport_icon).setImageDrawable(SportIcons.getSportDrawable(it, sport))
            }
        }
        val title = viewModel.getTitle(competition, pinnedCompetition)
        requireView().findViewById<TextView>(R.id.competition_sport_title).text = title
    }

    companion object Factory {
        /**
         * The bundle keys must match the strings read by the lazy argument properties; a null
         * pinnedCompetition is stored as null.
         */
        fun newInstance(sportId: Int, competitionId: Int, pinnedCompetition: PinnedCompetition?): CompetitionFragment {
            val competitionFragment = CompetitionFragment()
            competitionFragment.arguments = bundleOf("sportId" to sportId, "competitionId" to competitionId, "pinnedCompetition" to pinnedCompetition)
            return competitionFragment
        }
    }

    /**
     * The header is updated first, then the pager scrolls; once loaded, onPageSelected then runs
     * syncFragmentsToItem for the new page.
     */
    private fun selectItem(item: DisplayHeaderViewItem) {
        requireView().findViewById<DisplayHeaderView>(R.id.competition_display_header).setItemSelected(item)
        when (item) {
            FIRST_ITEM -> selectFirstPage()
            SECOND_ITEM -> selectSecondPage()
        }
    }

    /**
     * Makes only the selected page's list feed viewModel.scrollListener and gives the presenter
     * the events list height. A fragment is touched only if its view exists. Height is the events
     * RecyclerView height minus its bottom padding: 1200 and 96 give 1104. On the outrights page,
     * a missing events fragment gives 0.
     */
    private fun syncFragmentsToItem(item: DisplayHeaderViewItem) {
        val outrightFragment = competitionPagerAdapter.outrightFragment
        val eventsFragment = competitionPagerAdapter.eventsFragment
        when (item) {
            FIRST_ITEM -> {
                if (outrightFragment != null && outrightFragment.view != null) {
                    outrightFragment.detachScrollListener()
                }
                if (eventsFragment != null && eventsFragment.view != null) {
                    // The height is reported before the listeners are rebuilt, and
                    // reattachScrollListener runs before addScrollListener, so the presenter's
                    // listener is added last.
                    viewModel.setEventsHeight(eventsFragment.recyclerView.height - eventsFragment.recyclerView.paddingBottom)
                    eventsFragment.reattachScrollListener()
                    eventsFragment.addScrollListener(viewModel.scrollListener)
                }
            }
            SECOND_ITEM -> {
                if (eventsFragment != null && eventsFragment.view != null) {
                    eventsFragment.reattachScrollListener()
                }
                if (outrightFragment != null && outrightFragment.view != null) {
                    viewModel.setEventsHeight((eventsFragment?.recyclerView?.height ?: 0) - (eventsFragment?.recyclerView?.paddingBottom
                            ?: 0))
                    outrightFragment.detachScrollListener()
                    outrightFragment.addScrollListener(viewModel.scrollListener)
                }
            }
        }
    }

    /**
     * Position 0 maps to the events item and every other position to the outrights item.
     */
    fun itemForPage(position: Int): DisplayHeaderViewItem = when (position) {
        0 -> FIRST_ITEM
        else -> SECOND_ITEM
    }

    /**
     * Both pages get new data before the layout is chosen. Events and outrights together give the
     * switchable view; only one kind gives a locked single page; neither closes the screen with a
     * toast.
     */
    private fun applyCompetitionData(competitionDataModel: CompetitionWithEvents, isFirst: Boolean) {
        updateHeader(competitionDataModel.competition)
        val eventsFragment = competitionPagerAdapter.eventsFragment
        eventsFragment?.setEvents(competitionDataModel.competitionEventWrapperItems, isFirst)
        val outrightFragment = competitionPagerAdapter.outrightFragment
        outrightFragment?.setOutrights(competitionDataModel.uiMarketDataList)
        val hasEvents = competitionDataModel.competitionEventWrapperItems.isNotEmpty()
        val hasOutrights = competitionDataModel.uiMarketDataList.isNotEmpty()

        when {
            hasEvents && hasOutrights -> showContent()
            hasEvents -> {
                showEventsOnly(eventsFragment, outrightFragment)
            }
            hasOutrights -> {
                showOutrightsOnly(eventsFragment, outrightFragment)
            }
            else -> {
                Toast.makeText(context, R.string.competition_unavailable, Toast.LENGTH_LONG).show()
                activity?.onBackPressed()
            }
        }

        // Set only after the mode is chosen, so showContent and onPageSelected still see the
        // first-load state during this call.
        if (!loaded) loaded = true
    }

    /**
     * Hides the selector, tells the presenter the header is hidden, relayouts the collapsible
     * header, locks swiping and jumps to page 1.
     */
    private fun showOutrightsOnly(eventsFragment: CompetitionEventsFragment?, outrightFragment: CompetitionOutrightFragment?) {
        outrightFragment?.detachScrollListener()
        eventsFragment?.reattachScrollListener()
        viewModel.setHeaderVisible(false)
        FontHelper.makeGone(requireView().findViewById(R.id.competition_display_header))
        requireView().findViewById<CollapsibleCompetitionHeader>(R.id.competition_header_layout).requestLayout()
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).setSwipeable(false)
        selectSecondPage()
    }

    /**
     * Same steps as showOutrightsOnly but lands on page 0; in both, the outrights listener is
     * detached and the events listener reattached.
     */
    private fun showEventsOnly(eventsFragment: CompetitionEventsFragment?, outrightFragment: CompetitionOutrightFragment?) {
        outrightFragment?.detachScrollListener()
        eventsFragment?.reattachScrollListener()
        viewModel.setHeaderVisible(false)
        FontHelper.makeGone(requireView().findViewById(R.id.competition_display_header))
        requireView().findViewById<CollapsibleCompetitionHeader>(R.id.competition_header_layout).requestLayout()
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).setSwipeable(false)
        selectFirstPage()
    }

    private fun showContent() {
        viewModel.setHeaderVisible(true)
        FontHelper.makeVisible(requireView().findViewById(R.id.competition_display_header))
        // On the first load this is always the events item; later it follows the current page, so
        // currentItem 1 keeps the outrights item.
        val item = if (!loaded) FIRST_ITEM
        else itemForPage(requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).currentItem)
        requireView().findViewById<DisplayHeaderView>(R.id.competition_display_header).setItemSelected(item)
        syncFragmentsToItem(item)
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).setSwipeable(true)
        // The scroll happens only on the first load; later updates leave the page where the user
        // put it.
        if (!loaded) selectFirstPage()
    }

    /**
     * Shows the toast, notifies the host activity, then closes the screen.
     */
    private fun showCompetitionUnavailable() {
        Toast.makeText(context, R.string.competition_unavailable, Toast.LENGTH_LONG).show()
        (activity as JaldavexSportBottomView).onBetPlaced()
        activity?.onBackPressed()
    }

    /**
     * Returns null when the host is not a JaldavexSportBottomView, so callers must use ?. on the
     * result.
     */
    private fun getSportActivity() = activity as? JaldavexSportBottomView

    private fun selectFirstPage() {
        // Passing true to setCurrentItem makes the pager scroll smoothly; page 0 holds events.
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).setCurrentItem(0, true)
    }

    private fun selectSecondPage() {
        // Smooth scroll to page 1, which holds outrights.
        requireView().findViewById<LockableViewPager>(R.id.competition_view_pager).setCurrentItem(1, true)
    }

    private fun refreshFragments() {
        // Called on both success and error so neither page keeps showing a refresh indicator.
        competitionPagerAdapter.eventsFragment?.hideRefresh()
        competitionPagerAdapter.outrightFragment?.stopRefreshing()
    }

}
