/*
 * Hosts the betting slip as a three-tab pager (single, multiple, systems) and connects it to the
 * view model and the injected managers. Streams bound to the fragment lifecycle finish the
 * activity once missions are ready to claim, and block the delete icon while a bet is being
 * placed. The selection count and emptiness streams are subscribed again on every resume and
 * dropped on pause. A page change refreshes the current page, hands its container to the host
 * activity and reports the position to analytics. The host drives the fragment through
 * restorePage, canGoBack and setSwipeLocked, and detaching the fragment clears the slip selections
 * through the view model.
 */
package com.jaldavex.androidsportmodule.features.bettingslip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.StringResources
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.dialog.WidthFormat
import app.util2.FontHelper
import app.common.ui.view.ViewEnableHelper
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.DialogActivity
import com.jaldavex.androidsportmodule.core.ui.widget.NumberPinTabLayout
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.LockableViewPager
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetStatus
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.message.TransientAppMessage
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import javax.inject.Inject

class BettingSlipFragment : RxFragment() {

    @Inject
    protected lateinit var viewModel: BettingSlipViewModel
    @Inject
    protected lateinit var appMessageHandler: TransientMessageHandler
    @Inject
    protected lateinit var analyticsManager: AppAnalyticsTracker
    @Inject
    protected lateinit var missionManager: MissionManager
    @Inject
    lateinit var placeBetManager: PlaceBetManager
    /**
     * Lazy because getString needs an attached context. The order fixes the page indexes, with 0
     * for single and 1 for multiple, and restorePage relies on that.
     */
    private val tabTitles : Array<String> by lazy {
        arrayOf(
                getString(StringIds.bettingslip_single_title), getString(StringIds.bettingslip_multiple_title), getString(StringIds.bettingslip_systems_title)
        )
    }

    /**
     * Only one listener is held: setLockListener replaces it, and passing null removes it.
     */
    private var lockListener: LockListener? = null

    private val pageChangeListener : OnPageChangeListener by lazy {
        object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This runs on every scroll callback, so the page at currentItem is refreshed many
                // times during a single swipe, not only once the swipe settles.
                refreshCurrentPage()
            }

            /**
             * Fires when a new page becomes current: its container moves to the activity, and its
             * index is sent to analytics.
             */
            override fun onPageSelected(position: Int) {
                showContainerInActivity()
                analyticsManager.trackBettingSlipScreen(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
    }

    fun interface LockListener {
        fun onLockChanged(isLocked: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportInjector.inject(this)
        // Missions ready to claim close the whole slip. The predicate drops empty lists, so only
        // at least one mission finishes the activity, and bindToLifecycle disposes the stream at
        // the matching teardown event.
        missionManager.getMissionsReadyToClaim()
                .filter(NonEmptyPredicate)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    activity?.finish()
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_betting_slip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        pager.adapter = BettingSlipPagerAdapter(childFragmentManager, tabTitles)
        // Keeping up to two pages alive on each side covers all three titled tabs, so no page is
        // torn down and rebuilt while swiping.
        pager.offscreenPageLimit = 2
        requireView().findViewById<NumberPinTabLayout>(ViewIds.betting_slip_tabs).setupWithViewPager(pager)
        // Paired with clearOnPageChangeListeners in onDestroyView. The lazy listener is one
        // instance, which is added again if the view is recreated.
        pager.addOnPageChangeListener(pageChangeListener)
        requireView().findViewById<ImageView>(ViewIds.betting_slip_delete).setOnClickListener { showDeleteAllDialog() }
        placeBetManager.placedBetsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    // The delete icon stops taking taps while a placement is ONGOING and takes
                    // them again on any other status.
                    requireView().findViewById<ImageView>(ViewIds.betting_slip_delete).isClickable = it != PlaceBetStatus.ONGOING
                }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while requireView still returns the view.
        requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager).clearOnPageChangeListeners()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Detaching hands the cleanup of selections to the manager through the view model.
        viewModel.clearSelections()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        // Both subscriptions end at PAUSE and are made again here, so each resume starts fresh
        // without piling up subscribers.
        viewModel.observeSelectionCount()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe {
                    requireView().findViewById<TextView>(ViewIds.betting_slip_nb_selections).run {
                        // The count chooses the plural form and also fills its placeholder. For a
                        // count of 0, both views below are hidden.
                        text = resources.getQuantityString(StringResources.Selection, it, it)
                    }
                    FontHelper.setVisibility(requireView().findViewById(ViewIds.betting_slip_nb_selections), it > 0)
                    FontHelper.setVisibility(requireView().findViewById(ViewIds.betting_slip_delete), it > 0)
                }
        viewModel.observeEmpty()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe { _ ->
                    (activity as? DialogActivity)?.dismiss(false)
                }
    }

    fun restorePage() {
        requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager).run {
            // getSelectionCount yields only 0 or 1, and it is used as a tab index. Two or more
            // valid selections with no combination error open the multiple tab (1); anything else
            // opens the single tab (0).
            currentItem = viewModel.getSelectionCount()
        }
        showContainerInActivity()
        // Analytics is sent here only when the single tab was chosen.
        if (viewModel.hasNoValidSelections()) {
            analyticsManager.trackBettingSlipScreen(viewModel.getSelectionCount())
        }
    }

    /**
     * Returns false if the current page handled the back press itself, true otherwise.
     */
    fun canGoBack(): Boolean {
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        val fragment = (pager.adapter as BettingSlipPagerAdapter?)
            ?.getFragment(pager.currentItem) as BettingSlipBaseFragment?
        if (fragment != null) {
            // The systems page gets the first chance to consume the back press. Otherwise, any
            // page whose canGoBack is true is refreshed, and the press counts as handled.
            if (fragment is BettingSlipSystemFragment && fragment.handleBackPressed()) {
                return false
            }
            if (fragment.canGoBack()) {
                fragment.refreshBettingSlip()
                return false
            }
        }
        return true
    }

    fun setLockListener(lockListener: LockListener?) {
        this.lockListener = lockListener
    }

    fun setSwipeLocked(locked: Boolean) {
        requireView().findViewById<NumberPinTabLayout>(ViewIds.betting_slip_tabs).run {
            // Locking disables the tabs and swiping together and then tells the listener, so both
            // ways of changing page are blocked at once.
            ViewEnableHelper.setEnabledState(this, !locked)
        }
        requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager).run {
            setSwipeable(!locked)
        }
        lockListener?.onLockChanged(locked)
    }

    // Hands the container of the current page to the activity.
    private fun showContainerInActivity() {
        // Nothing is handed over unless the page implements ContainerProvider and the host is a
        // BettingSlipActivity. The container passed on may be null.
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        ((pager.adapter as BettingSlipPagerAdapter).getFragment(pager.currentItem))?.let { fragment ->
            if (fragment is ContainerProvider) {
                (activity as? BettingSlipActivity)?.setScrollView(fragment.getContainer())
            }
        }
    }

    // Find the current content Fragment in the view pager and refresh it
    private fun refreshCurrentPage() {
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        (pager.adapter as BettingSlipPagerAdapter?)?.getFragment(pager.currentItem)?.let {
            (it as? BettingSlipBaseFragment)?.refreshBettingSlip()
        }
    }

    private fun showDeleteAllDialog() {
        // The dialog is built with dismissable false. Only the positive button resets all
        // selections; cancel leaves them as they are.
        val appMessage = TransientAppMessage(
                data = AppMessageData(
                        title = getString(StringIds.bettingslip_deleteAll),
                        message = getString(StringIds.bettingslip_deleteAllConfirmation),
                        buttonsWidthFormat = WidthFormat.FIFTY_FIFTY,
                        positiveBtnText = getString(StringIds.bettingslip_deleteAll),
                        negativeBtnText = getString(StringIds.cancel),
                        dismissable = false
                ), positiveCallback = { viewModel.resetSelections() }
        )
        appMessageHandler.publish(appMessage)
    }

    companion object {
        /**
         * A factory with no arguments, because the fragment needs nothing passed in.
         */
        fun create(): BettingSlipFragment {
            return BettingSlipFragment()
        }
    }

    /**
     * Lets only non-empty mission lists through, so an empty result never finishes the activity.
     */
    private object NonEmptyPredicate : Predicate<List<Mission>> {
        override fun test(missions: List<Mission>) = missions.isNotEmpty()
    }
}
