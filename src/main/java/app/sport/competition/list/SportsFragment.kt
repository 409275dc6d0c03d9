/*
 * Shows the sports list screen. On each resume it subscribes to the view model's item stream, puts
 * each result into the adapter and forces a refresh, and pull-to-refresh forces one too. An
 * adapter data observer, registered only between onResume and onPause, asks TooltipViewModel
 * whether to show a tooltip over row 1 when that row is a pinned competition. Taps are routed by
 * item type to analytics and navigation. Subscriptions end at PAUSE, and the host activity must
 * implement SportModuleCallbacks.
 */
package app.sport.competition.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.errors.ErrorLogger
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import app.ui.backtotop.BackToTopManager
import app.ui.backtotop.bindBackToTop
import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener
import com.jaldavex.androidsportmodule.core.ui.tooltip.TooltipHelper
import com.jaldavex.androidsportmodule.core.ui.widget.SportsDividerDecoration
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidusermodule.android.tooltip.Tooltip
import com.jaldavex.sdk.navigation.BaseDialogFragment
import com.jaldavex.sdk.navigation.BaseFragmentActivity
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_sports.*
import javax.inject.Inject

class SportsFragment : BaseDialogFragment(), ItemClickListener {

    @Inject
    lateinit var  backToTopManager: BackToTopManager

    @Inject
    lateinit var exceptionLogger: ErrorLogger

    /**
     * Set in onAttach and cleared in onDetach; notified after every successful load.
     */
    private var listener: SportModuleCallbacks? = null

    //region Instance variables
    @Inject
    lateinit var viewModel: SportsViewModel

    @Inject
    lateinit var tooltipViewModel: TooltipViewModel

    @Inject
    lateinit var navigator: AbstractNavigator

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    /**
     * The tooltip currently on screen, if any; it is closed on tap, on pause, on scroll and before
     * a new one is shown.
     */
    private var tooltip: Tooltip? = null
    /**
     * The pending tooltip check; it is disposed and replaced on every adapter change, so at most
     * one check runs at a time.
     */
    private var tooltipDisposable: Disposable? = null

    /**
     * The adapter is held by the fragment instance, so it outlives view recreation; onDestroyView
     * only detaches it from the RecyclerView.
     */
    private val sportsAdapter by lazy { SportCompetitionAdapter(this) }

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()

            tooltipDisposable?.dispose()
            // shouldShowTooltip emits true after a delay or completes empty. The filter drops any
            // false value, and the lifecycle binding cancels the check at pause.
            tooltipDisposable = tooltipViewModel.shouldShowTooltip(sportsAdapter.getItems())
                    .filter(BooleanIdentityFilter)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe {
                        val layoutManager = sports_recyclerview.layoutManager

                        // Index 1 is the first row after the top title. Its view is null if the
                        // row is not laid out, and then no tooltip is shown.
                        val rowView = layoutManager?.findViewByPosition(1)
                        val sportCompetition = sportsAdapter.getItem(1)
                        if (rowView != null && sportCompetition is PinnedCompetition) {
                            tooltip?.let { t -> TooltipHelper.closeTooltip(t) }
                            val text = getString(R.string.tooltip_pinnedcompetition, sportCompetition.name)
                            tooltip = TooltipHelper.showTooltip(this@SportsFragment, rowView, text)
                            // Marks the tooltip as displayed, which is the flag shouldShowTooltip
                            // checks first.
                            tooltipViewModel.setTooltipEnabled(true)
                        }
                    }
        }
    }

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach when the host does not implement the callbacks, instead of failing later
        // when a load completes.
        if (context is SportModuleCallbacks) {
            listener = context
        } else {
            throw IllegalStateException("%s should implement %s".format(context?.javaClass?.name, SportModuleCallbacks::class.java.name))
        }
    }

    override fun onClick(view: View, position: Int) {
        (activity as BaseFragmentActivity?)?.let { activity ->
            tooltip?.let { TooltipHelper.closeTooltip(it) }
            // PinnedCompetition is tested before Competition, so a pinned item that is also a
            // Competition takes the pinned branch.
            when (val sportCompetition = sportsAdapter.getItem(position)) {
                is PinnedCompetition -> {
                    analyticsManager.trackSportListItemCta(AppAnalyticsTracker.SportCategory.PINNED_COMPETITIONS, sportCompetition.sportId, null, sportCompetition.id)
                    tooltipViewModel.resetTooltip()
                    // For a pinned item the id is passed as -1 and the pinned object is passed
                    // instead.
                    navigator.goToCompetition(activity, sportCompetition.sportId, competitionId = -1, competition = sportCompetition)
                }
                is Competition    -> {
                    analyticsManager.trackSportListItemCta(AppAnalyticsTracker.SportCategory.TOP_COMPETITIONS, sportCompetition.sportId, sportCompetition.id, null)
                    navigator.goToCompetition(activity, sportCompetition.sportId, sportCompetition.id)
                }
                is Sport          -> {
                    // Uses the pinned list cached by the view model's last load. It is null before
                    // any load, which gives a null competition.
                    val competition = viewModel.pinnedCompetitions?.firstOrNull { it.sportId == sportCompetition.id }
                    analyticsManager.trackSportListItemCta(AppAnalyticsTracker.SportCategory.SPORTS, sportCompetition.id, null, null)
                    navigator.goToCompetitionFragment(activity, sportCompetition.id, competition)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so the injected fields are ready before onViewCreated and
        // onResume use them.
        sportInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_sports, container, false)

    override fun onDestroyView() {
        sports_recyclerview.clearOnScrollListeners()
        // Only the view is released here; the lazy adapter stays with the fragment and is
        // reattached in onViewCreated.
        sports_recyclerview.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        // Mirrors onResume: it cancels a pending check, closes any tooltip and unregisters the
        // observer, so adapter changes while paused show nothing.
        tooltipDisposable?.dispose()
        tooltip?.let { TooltipHelper.closeTooltip(it) }
        sportsAdapter.unregisterAdapterDataObserver(adapterObserver)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackOpenScreen("SportsList")

        sports_recyclerview.bindBackToTop(backToTopManager, this)
        // The observer is registered before the load subscription, so the first setItems after
        // resume triggers a tooltip check.
        sportsAdapter.registerAdapterDataObserver(adapterObserver)
        // A new subscription is made on each resume. Binding it until PAUSE keeps subscriptions
        // from piling up across resumes.
        viewModel
                .loadItems()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe({
                    // Both the success and error paths stop the spinner started in onViewCreated
                    // or by a pull.
                    sports_refresh_layout.setRefreshing(false)
                    (listener)?.onBetPlaced()
                    sportsAdapter.setItems(it)
                }, {
                    sports_refresh_layout.setRefreshing(false)
                    exceptionLogger.logUnwrapped(it)
                })
        // Forces a fetch on every resume, after the subscription is in place.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sports_recyclerview.setLayoutManager(LinearLayoutManager(context))
        sports_recyclerview.addItemDecoration(SportsDividerDecoration(context))
        sports_recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change cancels a pending tooltip and dismisses a shown one,
                // since the tooltip is anchored to the view of row 1.
                tooltipDisposable?.dispose()
                tooltip?.dismiss()
            }
        })
        sports_recyclerview.adapter = sportsAdapter
        sports_refresh_layout.setRefreshing(true)
        sports_refresh_layout.setOnRefreshListener { viewModel.refresh() }
    }
    //endregion
    companion object {
        fun newInstance(): SportsFragment = SportsFragment()
    }
}
