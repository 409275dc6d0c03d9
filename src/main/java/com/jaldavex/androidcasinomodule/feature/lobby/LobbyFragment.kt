/*
 * Shows casino game categories in a list and routes taps out of it. On each resume it subscribes
 * to the view model's category stream on the main thread, and every list that arrives replaces the
 * adapter items. A game tap logs an analytics event and opens the base class's start-game dialog,
 * while a "see more" tap goes to the listener the host set. The header gains elevation whenever
 * the list is scrolled away from its top.
 */
package com.jaldavex.androidcasinomodule.feature.lobby

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.R
import casino.lobby.BaseCasinoFragment
import casino.injection.casinoInjector
import app.ui.backtotop.BackToTopManager
import app.ui.backtotop.bindBackToTop
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lobby.*

/**
 * Displays the lobby to the user, along with the categories of games.
 */
class LobbyFragment : BaseCasinoFragment() {

    // Field-injected in setupViews and read in onViewCreated and onResume, so injection has to
    // happen before those run.
    @Inject
    lateinit var viewModel: LobbyViewModel

    @Inject
    lateinit var backToTopManager: BackToTopManager

    // Set by the host through setListener; while it is null, "see more" taps are dropped.
    private var listener: OnCategoryClickListener? = null

    // The animation is scheduled before the items are swapped so it plays on the new list; the
    // search field appears only once categories arrive.
    private val categoriesObserver: (List<GameCategory>) -> Unit = { gameCategories ->
        lobbyRecyclerView.scheduleLayoutAnimation()
        lobbyAdapter.items = gameCategories.toMutableList()
        lobbyHeader.setSearchVisible(true)
    }

    // Lazy because context!! needs the fragment attached; it is first used in onViewCreated.
    private val lobbyAdapter by lazy {
        GameCategoryAdapter(
            context!!,
            this::showGameDialogFromLobby,
            this::onSeeMoreClicked
        )
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        @TargetApi(21)
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is true once content lies above the viewport, so any scroll
            // down gives the header defaultElevation and returning to the top resets it to 0.
            lobbyHeader.elevation = if (recyclerView.canScrollVertically(-1)) {
                resources.getDimensionPixelSize(R.dimen.defaultElevation).toFloat()
            } else {
                0f
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lobby, container, false)
    }

    override fun onDestroyView() {
        // Uses the same SDK check as onViewCreated, so the listener is removed only where it was
        // added.
        if (Build.VERSION.SDK_INT > 21) {
            lobbyRecyclerView.removeOnScrollListener(scrollListener)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The stream switches to a new category request each time the login state emits, so
        // logging in or out reloads the lobby.
        viewModel.categories
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<List<GameCategory>>())
            .subscribe(categoriesObserver)
        lobbyRecyclerView.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lobbyRecyclerView.adapter = lobbyAdapter
        lobbyRecyclerView.layoutManager = SelectionLayoutManager(lobbyRecyclerView.context, lobbyAdapter)
        if (Build.VERSION.SDK_INT > 21) {
            lobbyRecyclerView.addOnScrollListener(scrollListener)
        }
        viewModel.trackLobbyOpened()
    }

    override fun setupViews() {
        casinoInjector().inject(this)
    }

    /**
     * Set the host fragment as a listener for this fragment's widgets.
     */
    fun setListener(listener: OnCategoryClickListener?) {
        this.listener = listener
    }

    private fun showGameDialogFromLobby(category: GameCategory, game: Game) {
        viewModel.trackGameLaunch(category.enLabel, game.name)
        super.showStartGameDialog(game)
    }

    private fun onSeeMoreClicked(category: GameCategory) {
        listener?.onCategoryClick(category)
    }

    companion object {
        /**
         * Returns a new instance of Lobby Fragment.
         */
        fun newInstance(): LobbyFragment {
            return LobbyFragment()
        }
    }
}
