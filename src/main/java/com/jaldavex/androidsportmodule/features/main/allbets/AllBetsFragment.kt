/*
 * Shows a paged, filterable list of all bets with pull-to-refresh and a filter panel in a side
 * drawer. Dependencies are injected in onCreate, and onViewCreated builds the list with its paging
 * listener, puts the filter child fragment into the drawer and wires refresh and toolbar taps to
 * the presenter. Each onResume subscribes to the presenter's bets, loading and filter streams
 * through bindToLifecycle, onPause stops polling, and onDestroyView disposes the presenter and
 * detaches the listeners and the adapter. The filter child reports back through
 * FilterStateListener, and drawer movement is forwarded to the host activity when it implements
 * SportModuleCallbacks.
 */
package com.jaldavex.androidsportmodule.features.main.allbets

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.backtotop.BackToTopManager
import app.ui.backtotop.bindBackToTop
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import app.errors.ErrorLogger
import app.util2.BottomSheetHelper
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import com.jaldavex.androidsportmodule.core.adapter.item.DataUpdater
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager
import com.jaldavex.androidsportmodule.core.error.ThreadSafeLinearLayoutManager
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.helpers.FirstAwareConsumer
import com.jaldavex.androidsportmodule.core.ui.listener.PagingScrollListener
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsData
import com.jaldavex.androidsportmodule.features.filter.FilterStateListener
import com.jaldavex.androidsportmodule.features.filter.FilterToolbar
import com.jaldavex.androidsportmodule.features.main.allbets.filter.AllBetsFilterFragment
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.PopularBetsListener
import com.jaldavex.androidusermodule.android.recycler.ReusingItemAnimator
import com.jaldavex.sdk.navigation.BaseDialogFragment
import java.lang.ref.WeakReference
import javax.inject.Inject
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import com.trello.rxlifecycle3.android.FragmentEvent

/**
 * Registers itself as the FilterStateListener of its AllBetsFilterFragment child in
 * onAttachFragment.
 */
class AllBetsFragment : BaseDialogFragment(), FilterStateListener {

    @Inject
    lateinit var backToTopManager: BackToTopManager

    @Inject
    lateinit var exceptionLogger: ErrorLogger

    @Inject
    lateinit var viewModel: AllBetsPresenter

    @Inject
    lateinit var cartViewModel: BetCartManager

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    @Inject
    lateinit var navigator: AbstractNavigator

    /**
     * Passed to the adapter. Login uses the clicked view's context, while register needs the
     * recorded activity and does nothing, not even tracking, when that reference is unset or
     * cleared.
     */
    private val authClickListener = object : PopularBetsListener {
        override fun onLoginClick(view: View) {
            navigator.goToLogin(view.context)
        }

        override fun onRegisterClick(view: View) {
            activityRef?.get()?.let {
                analyticsManager.trackRegisterCta("AllBets")
                navigator.goToRegister(it)
            }
        }
    }

    /**
     * Set in onAttach only when an activity is present; being weak, it does not keep that activity
     * from being collected.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Kept so onDestroyView can remove it from the list and a filter change can reset it.
     */
    private var scrollListener: PagingScrollListener<*>? = null

    /**
     * Created on first use, which comes after injection, because it needs the injected cart
     * manager, navigator and tracker. It outlives the view, so onResume can check whether data is
     * already loaded.
     */
    private val adapter: AllBetsAdapter by lazy {
        AllBetsAdapter(cartViewModel, this, authClickListener, bindUntilEvent(FragmentEvent.DESTROY), navigator, analyticsManager)
    }

    /**
     * Throws when there is no view, unlike hidesCartButton, which returns false in that case.
     */
    val isFilterOpen: Boolean
        get() = (requireView().findViewById<View>(ViewIds.drawer_layout) as DrawerLayout).isDrawerOpen(GravityCompat.END)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity != null) {
            activityRef = WeakReference(activity)
        }
    }

    /**
     * Runs each time a filter child attaches, so any new instance of it reports selection changes
     * to this fragment.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is AllBetsFilterFragment) {
            childFragment.setListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads an @Inject field, including the lazy adapter.
        sportInjector(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_now_tab_all_bets, container, false)
    }

    /**
     * The view is still returned by requireView here, so listeners are detached before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        viewModel.dispose()
        val layoutManager = scrollListener
        if (layoutManager != null) {
            requireView().findViewById<RecyclerView>(ViewIds.all_bets_list).removeOnScrollListener(layoutManager)
        }
        (requireView().findViewById<View>(ViewIds.drawer_layout) as DrawerLayout).removeDrawerListener(drawerListener)
        // The adapter is a field that survives the view, so it is unset here to let the recycler
        // release it.
        requireView().findViewById<RecyclerView>(ViewIds.all_bets_list).setAdapter(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Polling stops on pause, and the streams are subscribed again on the next onResume.
        viewModel.disposePolling()
    }

    override fun onResume() {
        super.onResume()

        analyticsManager.trackOpenScreen("Homepage/AllBets")

        // The spinner shows only when nothing is loaded yet; returning with data already listed
        // keeps the old list visible without it.
        if (adapter.data.isNullOrEmpty()) {
            (requireView().findViewById<View>(ViewIds.refresh_layout) as SwipeRefreshLayout).isRefreshing = true
        }
        // bindToLifecycle ends these subscriptions at the lifecycle event matching resume, so each
        // onResume starts fresh ones, and FirstAwareConsumer marks the first value of each
        // subscription.
        viewModel.allBets
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : FirstAwareConsumer<AllBetsData>() {
                override fun onValue(allBetsData: AllBetsData, isFirst: Boolean) {
                    hostCallback?.onBetPlaced()
                    requireView()
                        .findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout)
                        .isRefreshing = false
                    // After a filter change the list goes back to the top once the new events are shown
                    DataUpdater.update(allBetsData.events, adapter) {
                        // The first value after subscribing never scrolls, even when
                        // hasFilterChanged is set; a later value with the flag scrolls to the top
                        // after the update.
                        if (!isFirst && allBetsData.hasFilterChanged) {
                            requireView().findViewById<RecyclerView>(ViewIds.all_bets_list)
                                .scrollToPosition(0)
                            backToTopManager.emitRelayout()
                            // Resets paging so that loading further pages begins again for the new
                            // filtered list.
                            scrollListener?.reset()
                        }
                    }
                }
            }, Consumer { e ->
                requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout)
                    .isRefreshing = false
                // Both indicators are cleared before logging. The error ends this stream, so no
                // more bets arrive until the next onResume subscribes again.
                adapter.showProgressBar(false)

                exceptionLogger.logUnwrapped(e)
            })


        // Each emitted flag shows or hides the adapter's progress indicator.
        viewModel.loadingObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(Consumer { visible -> adapter.showProgressBar(visible) })

        viewModel.bindSettings(this)

        // The toolbar's filter tags are redrawn with each set the presenter emits.
        viewModel.uiFilters
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(Consumer { uiFilters ->
                requireView().findViewById<FilterToolbar>(ViewIds.all_bets_filter).setFilters(uiFilters)
            })
        // Bound again on each resume, since the previous binding was made for the earlier
        // subscription.
        requireView().findViewById<RecyclerView>(ViewIds.all_bets_list).bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostCallback?.onBetPlaced()
        setupRecyclerView()
        setupFilterFragment()

        requireView().findViewById<FilterToolbar>(ViewIds.all_bets_filter).setOnFilterClickListener(
            object: View.OnClickListener {
                override fun onClick(v: View) {
                    closeFilterDrawer(true)
                }
            }
        )

        // A pull on the refresh layout asks the presenter to reload.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout).setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.refresh()
            }
        })

        // Each tapped tag is handed to applyFilter, and the returned stream is subscribed at once
        // so the filter takes effect.
        requireView()
            .findViewById<FilterToolbar>(ViewIds.all_bets_filter)
            .tagClicked
            .compose(bindToLifecycle())
            .subscribe(Consumer { filterUi ->
                viewModel.applyFilter(filterUi).subscribe()
            })
    }

    /**
     * Closes the end-side drawer, animating only when selected is true.
     */
    override fun onSelectionChanged(selected: Boolean) {
        (requireView().findViewById<View>(ViewIds.drawer_layout) as DrawerLayout).closeDrawer(GravityCompat.END, selected)
    }


    /** The cart button stays hidden while the filter drawer is open. */
    fun hidesCartButton() = view?.findViewById<DrawerLayout>(ViewIds.drawer_layout)?.isDrawerOpen(GravityCompat.END) == true

    fun closeFilterDrawer(animate: Boolean) {
        requireView().findViewById<DrawerLayout>(ViewIds.drawer_layout).openDrawer(GravityCompat.END, animate)
    }

    /**
     * The paging listener is given the same layout manager the list uses, so both see the same
     * item positions.
     */
    private fun setupRecyclerView() {
        val linearLayoutManager = ThreadSafeLinearLayoutManager(context)
        val allBetsList = requireView().findViewById<RecyclerView>(ViewIds.all_bets_list)
        allBetsList.setLayoutManager(linearLayoutManager)
        val scrollListener = PagingScrollListener(viewModel, linearLayoutManager)
        allBetsList.addOnScrollListener(scrollListener)
        this.scrollListener = scrollListener
        allBetsList.setItemAnimator(ReusingItemAnimator())
        allBetsList.setAdapter(adapter)
    }


    // Keeps the host and the filter toolbar in step with the filter drawer
    private val drawerListener = object: DrawerLayout.DrawerListener {
      override fun onDrawerSlide(drawerView: View, progress: Float) {
        // Sends the inverse of the slide progress to the host: closed (0) sends 1, fully open (1)
        // sends 0, and 0.3 sends 0.7.
        hostCallback?.onStakeChanged(1-progress)
        // Called on every slide step so the back-to-top control lays out again while the drawer
        // moves.
        backToTopManager.emitRelayout()
      }

      override fun onDrawerClosed(drawerView: View) {
        // On close the host refreshes and the toolbar updates its shadow visibility.
        hostCallback?.refresh()
        requireView()
            .findViewById<FilterToolbar>(ViewIds.all_bets_filter)
            .updateShadowVisibility()
      }

      override fun onDrawerOpened(drawerView: View) {
        // On open the host dismisses and the filter screen is tracked.
        hostCallback?.dismiss()
        analyticsManager.trackOpenScreen("Homepage/Filter")
      }

      override fun onDrawerStateChanged(newState: Int) {}

    }

    /**
     * Null when detached or when the activity does not implement SportModuleCallbacks, so every
     * call on it uses the safe-call operator.
     */
    private val hostCallback: SportModuleCallbacks?
        get() = activity as? SportModuleCallbacks

    private fun setupFilterFragment() {
        // Without an activity this returns early, so neither the filter fragment nor
        // drawerListener is added.
        val activity = activity ?: return
        val filterFragment = AllBetsFilterFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        // replace puts the filter fragment into the container found by the filter_layout id, in
        // place of whatever was there.
        transaction.replace(requireView().findViewById<FrameLayout>(ViewIds.filter_layout).id, filterFragment)
        BottomSheetHelper.attach(transaction, this)
        requireView().findViewById<DrawerLayout>(ViewIds.drawer_layout).addDrawerListener(drawerListener)
        // Sizes the filter container from the activity's window, using a factor of .5f.
        FontHelper.adjustWidthToScreenPercent(requireView().findViewById(ViewIds.filter_layout), activity.window, .5f)
    }

    fun navigateToBet(activity: FragmentActivity, eventId: Long) {
        // Opens the event with the given id through the injected navigator, using the caller's
        // activity.
        navigator.goToEvent(activity, eventId)
    }

    companion object {
        /**
         * Takes no arguments, so a new instance has an empty state until it is shown and injected.
         */
        fun newInstance(): AllBetsFragment {
            return AllBetsFragment()
        }
    }
}
