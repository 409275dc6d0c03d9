/*
 * Lists the casino screens and views that receive field injection. Each inject overload fills the
 * members of the type it takes. Callers get the component through the casinoInjector extensions
 * and pass themselves in. The target's injected fields stay unset until its overload runs.
 */
package casino.injection

import com.jaldavex.androidcasinomodule.feature.game.GameView
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment
import com.jaldavex.androidcasinomodule.feature.lobby.StartGameDialogFragment
import com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment
import com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderView
import com.jaldavex.androidcasinomodule.feature.search.GameSearchView
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity
import casino.pendinground.PendingRoundDialogFragment
import casino.pendinground.PendingRoundView
import casino.recap.dialog.RecapDialogFragment

/**
 * The overload is picked by static type. A subclass passed under its parent's type gets only the
 * parent's members injected.
 */
interface CasinoComponent {
    fun inject(gameView: GameView)

    fun inject(lobbyFragment: LobbyFragment)

    fun inject(startGameDialog: StartGameDialogFragment)

    fun inject(gameSearchHeaderView: GameSearchHeaderView)

    fun inject(gameSearchView: GameSearchView)

    fun inject(gameSearchFragment: GameSearchFragment)

    fun inject(selectionDetailsFragment: SelectionDetailsFragment)

    fun inject(gameActivity: StartGameActivity)

    fun inject(pendingRoundDialog: PendingRoundDialogFragment)

    fun inject(pendingRoundView: PendingRoundView)

    fun inject(recapDialog: RecapDialogFragment)
}
