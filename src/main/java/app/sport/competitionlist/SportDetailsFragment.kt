/*
 * Shows one sport's competitions as an expandable list inside a dialog fragment and opens a
 * competition when a row is tapped. The sport id and an optional pinned competition come from the
 * arguments set by newInstance and are read lazily. Dagger fills the injected fields in onCreate,
 * before any lifecycle method below uses them. In onStart the fragment subscribes to the view
 * model's competition stream until STOP and asks it to reload; each list that arrives goes into
 * the adapter. Pull-to-refresh only asks for a reload, and its result comes back through that same
 * subscription.
 */
package app.sport.competitionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.backtotop.BackToTopManager
import app.ui.backtotop.bindBackToTop
import com.jaldavex.androidsportmodule.R
import app.behavior.AbstractNavigator
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener
import com.jaldavex.androidsportmodule.core.ui.widget.SportsDividerDecoration
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableWrapper
import com.jaldavex.sdk.navigation.BaseDialogFragment
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SportDetailsFragment :
    BaseDialogFragment(),
    ItemClickListener {

    @Inject
    lateinit var viewModel: SportCompetitionList

    @Inject
    lateinit var navigator: AbstractNavigator

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    @Inject
    lateinit var backToTopManager: BackToTopManager

    /**
     * Null when no activity is attached; an attached activity that does not implement
     * SportModuleCallbacks makes the cast throw.
     */
    private val host: SportModuleCallbacks?
        get() = activity as SportModuleCallbacks?
    private val sportId: Int by lazy {
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance; a missing key gives 0.
        requireArguments().getInt(SPORT_ID_KEY, 0)
    }
    private val pinnedCompetition: PinnedCompetition? by lazy {
        // Null when no pinned competition was passed to newInstance.
        requireArguments().getParcelable(PINNED_COMPETITION)
    }
    /**
     * Kept on the fragment rather than the view, so the same adapter and its items outlive a
     * destroyed view; this fragment receives its row clicks.
     */
    private val sportDetailsAdapter: CompetitionAdapter by lazy {
        CompetitionAdapter(this)
    }

    companion object {
        private const val SPORT_ID_KEY = "sportId"
        private const val PINNED_COMPETITION = "pinnedCompetition"
        /**
         * A parent Competition with this id is tracked under the ALL category; pinned competitions
         * navigate with this id plus the pinned object.
         */
        private const val NO_COMPETITION_ID = -1
        private const val OPEN_SCREEN_SPORT = "Sport"

        fun newInstance(sportId: Int, pinnedCompetition: PinnedCompetition?): SportDetailsFragment =
            SportDetailsFragment().apply {
                arguments = bundleOf(
                    SPORT_ID_KEY to sportId,
                    PINNED_COMPETITION to pinnedCompetition
                )
            }
    }

    /**
     * Picks the analytics category and navigation arguments from the row's kind: a pinned parent,
     * a top-competition parent, or a leaf. For example, a parent Competition with id 5 tracks
     * TOP_COMPETITIONS with competition id 5, while one with id -1 tracks ALL with both ids null.
     */
    override fun onClick(view: View, position: Int) {
        // Clicks can arrive for a row that no longer has an adapter position, such as while the
        // list is changing.
        if (position != RecyclerView.NO_POSITION) {
            val item = sportDetailsAdapter.getItem(position)
            if (item.isParentNode && (item.parentOrData is PinnedCompetition)) {
                // We are trying to get details from a pinned parent competition
                val competition = item.parentOrData as PinnedCompetition
                analyticsManager.trackSportItemCta(AppAnalyticsTracker.SportCategory.PINNED_COMPETITIONS, competition.sportId, null, competition.id)
                navigator.goToCompetition(activity, competition.sportId, NO_COMPETITION_ID, competition)
            } else if (item.isParentNode && (item.parentOrData is Competition)) {
                // We are trying to get details from a top competition parent
                val competition = item.parentOrData as Competition
                if (competition.id == NO_COMPETITION_ID) {
                    analyticsManager.trackSportItemCta(AppAnalyticsTracker.SportCategory.ALL, competition.sportId, null, null)
                } else {
                    analyticsManager.trackSportItemCta(AppAnalyticsTracker.SportCategory.TOP_COMPETITIONS, competition.sportId, competition.id, null)
                }
                navigator.goToCompetition(activity, competition.sportId, competition.id)
            } else {
                // We are trying to get details from a standard leaf competition
                val competition = item.data
                analyticsManager.trackSportItemCta(AppAnalyticsTracker.SportCategory.COMPETITIONS, competition.sportId, competition.id, null)
                navigator.goToCompetition(activity, competition.sportId, competition.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view or start callback reads the lateinit
        // fields, which would throw if read before injection.
        sportInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sports_details_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call looks the view up again; the layout manager must be set or the list draws
        // nothing.
        requireView().findViewById<RecyclerView>(
            R.id.sport_details_recyclerview
        ).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(
            R.id.sport_details_recyclerview
        ).addItemDecoration(SportsDividerDecoration(context))
        requireView().findViewById<RecyclerView>(
            R.id.sport_details_recyclerview
        ).adapter = sportDetailsAdapter
        requireView().findViewById<SwipeRefreshLayout>(
            R.id.sport_details_refresh_layout
        ).setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener {
                // The spinner is cleared only when the subscription made in onStart receives a new
                // list.
                viewModel.refreshSports()
            }
        )
        host?.onMarketsExpanded()
    }

    override fun onDestroyView() {
        // Detach the adapter from the recyclerview before the view is destroyed
        requireView().findViewById<RecyclerView>(R.id.sport_details_recyclerview).adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val recyclerView = requireView().findViewById<RecyclerView>(
            R.id.sport_details_recyclerview
        )
        // Binding is redone on each resume with this fragment as the lifecycle owner.
        recyclerView.bindBackToTop(backToTopManager, this)
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.trackOpenScreen(OPEN_SCREEN_SPORT)
        val allEventsTitle = getString(R.string.sports_allEvents)
        // A new subscription is made on every start and ended at STOP, so at most one is active.
        // Results switch to the main thread before views are touched.
        viewModel
            .getSportCompetitions(sportId, pinnedCompetition, allEventsTitle)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.STOP))
            .doOnError { host?.onBetPlaced() }
            .subscribe { competitions: List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> ->
                requireView().findViewById<SwipeRefreshLayout>(
                    R.id.sport_details_refresh_layout
                ).isRefreshing = false
                // The host is notified both here and on error.
                host?.onBetPlaced()
                sportDetailsAdapter.setItems(competitions)
            }

        // Load the content
        viewModel.refreshSports()
    }
}
