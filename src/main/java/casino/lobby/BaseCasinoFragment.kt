/*
 * Gives casino screens shared dialog handling and game launching. In onStart it subscribes to the
 * view model's pending-round and recap streams on the main thread, and each emission opens a
 * bottom sheet: a pending-round list when there is at least one game to resume, or a recap for the
 * session. Child start-game and recap dialogs are wired back to this fragment as their listener,
 * so their clicks and dismissals land in onPlayClicked and onRecapDismissed. Subclasses supply
 * setupViews, which runs once the view exists.
 */
package casino.lobby

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.util2.BottomSheetHelper
import casino.game.launch.GameLauncher
import casino.pendinground.PendingRoundDialogFragment
import casino.recap.dialog.RecapDialogFragment
import casino.recap.dialog.RecapListener
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameMode
import com.jaldavex.androidcasinomodule.domain.model.GameToResume
import com.jaldavex.androidcasinomodule.domain.model.PtUserSession
import com.jaldavex.androidcasinomodule.feature.lobby.GameActionListener
import com.jaldavex.androidcasinomodule.feature.lobby.StartGameDialogFragment
import com.jaldavex.sdk.navigation.BaseDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Common behaviour for casino fragments: pending round and recap dialogs, game launching
 */
abstract class BaseCasinoFragment : BaseDialogFragment(), GameActionListener, RecapListener {

    @Inject
    lateinit var casinoViewModel: CasinoViewModel
    @Inject
    lateinit var navigator: GameLauncher

    /**
     * An empty list opens nothing, so the pending-round sheet appears only when the repository
     * returned at least one game to resume.
     */
    private val gamesResumedHandler: (List<GameToResume>) -> Unit = { games ->
        if (games.isNotEmpty()) {
            BottomSheetHelper.showFragment(PendingRoundDialogFragment.Factory.newInstance(games), this, "PendingRoundDialogFragment")
        }
    }

    private val recapHandler: (PtUserSession) -> Unit = { ptUserSession ->
        BottomSheetHelper.showFragment(RecapDialogFragment.newInstance(ptUserSession), this, "RecapPopupDialogFragment")
    }

    /**
     * Listeners are set when a child is attached rather than when it is created, so a start-game
     * or recap dialog that the fragment manager re-adds is reconnected to this fragment as well.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is StartGameDialogFragment -> childFragment.listener = this
            is RecapDialogFragment -> childFragment.setListener(this)
        }
    }

    override fun onStart() {
        super.onStart()

        // Subscribing in onStart makes a new subscription on every start, and each one is composed
        // with bindToLifecycle from the base class.
        casinoViewModel.observePendingRounds()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(gamesResumedHandler)

        casinoViewModel.observeRecapSession()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(recapHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onPlayForFunClicked(game: Game) {
        navigateToGame(game, GameMode.FUN)
    }

    /**
     * When isLogged is false, the user is sent to the login screen instead of into a game.
     */
    override fun onPlayClicked(game: Game, isLogged: Boolean) {
        if (isLogged) {
            // The open start-game sheet, if any, is found by the same tag showStartGameDialog uses
            // and dismissed before the real-money launch.
            val fragment = childFragmentManager.findFragmentByTag("StartGameDialogFragment")
            val startGameDialog = fragment as? StartGameDialogFragment
            startGameDialog?.let {
                BottomSheetHelper.dismissFragment(it)
            }
            navigateToGame(game, GameMode.REAL)
        } else {
            navigator.goToLogin(requireContext())
        }
    }

    override fun onRecapDismissed() {
        onDismissed()
    }

    /**
     * Hook for subclasses, called when the recap dialog reports it was dismissed; it does nothing
     * by default.
     */
    open fun onDismissed() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected abstract fun setupViews()

    protected open fun showStartGameDialog(game: Game) {
        BottomSheetHelper.showFragment(StartGameDialogFragment.newInstance(game), this, "StartGameDialogFragment")
    }

    /**
     * Both play paths end here and differ only in mode: FUN for play-for-fun, REAL for the
     * logged-in play button.
     */
    private fun navigateToGame(game: Game, mode: GameMode) {
        navigator.startGame(context, game, mode)
    }
}
