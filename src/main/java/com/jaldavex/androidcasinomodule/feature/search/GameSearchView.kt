/*
 * Adapts the generic SearchView to games. Queries go through GameSearchViewModel, results appear
 * in a two-column grid of GameListAdapter items, and the subtitle shows how many games matched.
 * The click listener set by the fragment is passed on to the adapter the base class keeps in
 * lazySearchAdapter.
 */
package com.jaldavex.androidcasinomodule.feature.search

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.ids.StringResources
import casino.injection.casinoInjector
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.feature.lobby.GameListAdapter
import com.jaldavex.androidusermodule.android.search.GenericAdapter
import com.jaldavex.androidusermodule.android.search.SearchView
import io.reactivex.Single
import javax.inject.Inject

class GameSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SearchView<Game>(context, attrs, defStyleAttr) {
    override fun search(query: String): Single<List<Game>> =
        gameSearchViewModel.search(query).doOnSuccess { list -> subtitle = resources.getString(StringResources.search_results, list.size) }

    override val hint: String get() = resources.getString(StringResources.search_label)

    /**
     * Each read builds a new adapter, so click listeners are given to lazySearchAdapter and not to
     * this getter.
     */
    override val searchAdapter: GenericAdapter<Game> get() =
        GameListAdapter(context)

    /**
     * Each read also builds a new two-column grid manager.
     */
    override val searchLayoutManager: RecyclerView.LayoutManager get() =
        GridLayoutManager(context, 2)

    init {
        casinoInjector().inject(this)
    }

    @Inject
    lateinit var gameSearchViewModel: GameSearchViewModel

    // The listener is handed to the adapter; the stored value itself is not updated.
    var onGameClicked: ((game: Game) -> Unit)? = null
        set(listener) {
            (lazySearchAdapter as? GameListAdapter)?.setOnGameClicked(listener)
        }

    override fun searchValidation(loading: Boolean) {
        super.searchValidation(loading)
        // The subtitle is reset to a count of 0 whenever loading is false; only the success path
        // in search writes a nonzero count.
        if (!loading) {
            subtitle = resources.getString(StringResources.search_results, 0)
        }
    }

    companion object
}
