/*
 * Callback a host implements to react to the two play buttons.
 */
package com.jaldavex.androidcasinomodule.feature.lobby

import com.jaldavex.androidcasinomodule.domain.model.Game

interface GameActionListener {
    fun onPlayClicked(game: Game, isLogged: Boolean)
    fun onPlayForFunClicked(game: Game)
}
