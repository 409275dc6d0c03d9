/*
 * Shows one game category as a titled two-column grid with a search header above it. The category
 * comes from the arguments set by newInstance. onViewCreated wires the adapter and layout manager
 * and logs the screen, and onResume binds the category each time the fragment returns. The last
 * played category (id -2) is instead loaded live from casinoViewModel while the fragment is
 * resumed, and onPause disposes that subscription so no update reaches a paused fragment. A
 * missing category, or one with no games, makes the fragment finish its activity.
 */
package com.jaldavex.androidcasinomodule.feature.selectiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import app.resource.ids.StringResources
import app.resource.ids.ViewIds
import casino.analytics.CasinoEventTracker
import casino.injection.casinoInjector
import casino.lobby.BaseCasinoFragment
import app.ui.backtotop.BackToTopManager
import app.ui.backtotop.bindBackToTop
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderView
import com.jaldavex.androidusermodule.android.ActionListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class SelectionDetailsFragment : BaseCasinoFragment() {
    override fun setupViews() {
        casinoInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(LayoutIds.fragment_selection_details, container, false)

    override fun onResume() {
        super.onResume()
        // A null category means there is no usable argument, so the activity is finished instead.
        gameCategory?.let { category ->
            if (category.id == -2) {
                // Any earlier subscription is dropped first, so repeated resumes never leave two
                // live updates.
                lastPlayedDisposable?.dispose()
                lastPlayedDisposable = casinoViewModel.lastPlayedCategory
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindCategory) { t ->
                        Timber.e(t, "Cannot update last played now...")
                        // On error the snapshot passed in the arguments is shown instead.
                        bindCategory(category)
                    }
            } else {
                bindCategory(category)
            }
        } ?: activity?.finish()

        val homeRecyclerView = requireView().findViewById<RecyclerView>(ViewIds.selectionDetailsRecyclerView)
        // The back-to-top control is rebound on every resume, together with the category.
        homeRecyclerView.bindBackToTop(backToTopManager, this)
    }

    private var lastPlayedDisposable: Disposable? = null

    override fun onPause() {
        lastPlayedDisposable?.dispose()
        lastPlayedDisposable = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ActionListener)?.dismiss()
        // The same adapter instance is given to the layout manager, so its span lookup sees the
        // title row.
        requireView().findViewById<RecyclerView>(ViewIds.selectionDetailsRecyclerView).adapter = selectionDetailsAdapter
        requireView().findViewById<RecyclerView>(ViewIds.selectionDetailsRecyclerView)
                .layoutManager = SelectionDetailsLayoutManager(context!!, selectionDetailsAdapter)

        gameCategory?.let {
            // The screen is logged once per view creation, using the English label, whereas the
            // search screen logs on every resume.
            analyticsManager.trackOpenScreen(CasinoEventTracker.trackingName(it.enLabel))
        }
    }

    /**
     * The adapter is created once per fragment instance; a tap on a game opens the inherited
     * start-game dialog.
     */
    private val selectionDetailsAdapter: SelectionDetailsAdapter by lazy {
        SelectionDetailsAdapter(requireContext()).apply {
            setOnGameClicked { showStartGameDialog(it) }
        }
    }

    private val gameCategory: GameCategory? by lazy {
        // requireArguments throws if the fragment was created without arguments, that is, not
        // through newInstance.
        requireArguments().getParcelable<GameCategory>(EXTRA_GAME_CATEGORY)
    }

    // -2 marks the last played selection, -1 the list of all games.
    private fun buildTitle(category: GameCategory) = when (category.id) {
        -2 -> context!!.getString(StringResources.homePage_selection_seeMore_lastPlayed)
        -1 -> context!!.getString(StringResources.homePage_selection_seeMore_allGames)
        else -> "${category.label} (${category.games.size})"
    }

    private fun bindCategory(category: GameCategory) {
        // An empty category finishes the activity, but the binding below still runs.
        if (category.games.isEmpty()) {
            activity?.finish()
        }
        selectionDetailsAdapter.items = category.games.toList()
        selectionDetailsAdapter.setTitle(buildTitle(category))
        // The header's search label is made visible on every bind.
        requireView().findViewById<GameSearchHeaderView>(ViewIds.selectionDetailsHeader).setSearchVisible(true)
    }

    @Inject
    lateinit var analyticsManager: CasinoEventTracker

    @Inject
    lateinit var backToTopManager: BackToTopManager

    companion object {
        private const val EXTRA_GAME_CATEGORY = "EXTRA_GAME_CATEGORY"

        /**
         * GameCategory is stored as a Parcelable in the arguments, so the fragment manager keeps
         * it when the fragment is recreated.
         */
        fun newInstance(category: GameCategory) = SelectionDetailsFragment().apply {
            arguments = bundleOf(EXTRA_GAME_CATEGORY to category)
        }
    }
}
