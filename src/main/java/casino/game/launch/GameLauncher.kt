/*
 * Defines the casino navigation contract: implementers supply the lobby and category screens,
 * while starting a game defaults to launching StartGameActivity with the chosen game and mode.
 */
package casino.game.launch

import android.app.Activity
import android.content.Context
import app.ui.backtotop.WebNavigator
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import com.jaldavex.androidcasinomodule.domain.model.GameMode
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity

interface GameLauncher: WebNavigator {
    fun showLobby(activity: Activity?)
    fun showCategory(activity: Activity?, category: GameCategory)

    fun startGame(context: Context?, game: Game, gameMode: GameMode){
        // A null context returns without starting anything.
        context ?: return
        context.startActivity(StartGameActivity.createIntent(context, game, gameMode))
    }
}
