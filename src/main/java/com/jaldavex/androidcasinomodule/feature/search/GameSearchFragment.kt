/*
 * Hosts the casino game search screen. It inflates the search layout, sends taps on results in
 * GameSearchView to the inherited start-game dialog, and reports a screen view to analytics.
 * Dependencies are injected in setupViews, so analyticsManager must be set before onResume reads
 * it.
 */
package com.jaldavex.androidcasinomodule.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.dimen.LayoutIds
import app.resource.ids.ViewIds
import casino.analytics.CasinoEventTracker
import casino.injection.casinoInjector
import casino.lobby.BaseCasinoFragment
import com.jaldavex.androidusermodule.android.ActionListener
import javax.inject.Inject

class GameSearchFragment : BaseCasinoFragment() {
    @Inject
    lateinit var analyticsManager: CasinoEventTracker

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back to the screen logs another open.
        analyticsManager.trackOpenScreen("Casino/Search")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ActionListener)?.dismiss()
        searchView.onGameClicked = { showStartGameDialog(it) }
    }

    /**
     * The view is looked up through requireView on every access, so reading it before onCreateView
     * has returned a view, or after the view is destroyed, throws IllegalStateException.
     */
    private val searchView: GameSearchView
        get() = requireView().findViewById(ViewIds.gameSearchView)

    override fun setupViews() {
        casinoInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutIds.fragment_game_search, container, false)

    companion object {

        fun newInstance(): GameSearchFragment = GameSearchFragment()
    }
}
