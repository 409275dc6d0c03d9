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
 * Each method fills the injected members of the object it is given. Call it before those members
 * are read. The parameter type decides what gets injected, not the method name. Adding a target
 * type here also needs a matching method.
 */
interface CasinoComponent {
    fun injectGameView(gameView: GameView)

    fun injectLobbyController(lobbyFragment: LobbyFragment)

    fun injectLobbyView(lobbyView: StartGameDialogFragment)

    fun injectGameSearchHeaderView(gameSearchHeaderView: GameSearchHeaderView)

    fun injectGameSearchView(gameSearchView: GameSearchView)

    fun injectDetailsView(gameSearchFragment: GameSearchFragment)

    fun injectGameRow(gameRowView: SelectionDetailsFragment)

    fun injectStartGameActivity(gameActivity: StartGameActivity)

    fun injectPendingRoundDialog(pendingRoundDialog: PendingRoundDialogFragment)

    fun injectGamePresenter(gamePresenter: PendingRoundView)

    fun injectRecapDialog(recapDialog: RecapDialogFragment)
}
