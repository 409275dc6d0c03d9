/*
 * Header bar with one search label; tapping it asks the injected GameLauncher to show the lobby,
 * and callers can toggle the label's visibility.
 */
package com.jaldavex.androidcasinomodule.feature.search

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds
import app.resource.ids.ViewIds
import casino.injection.casinoInjector
import casino.game.launch.GameLauncher
import app.util2.toVisibility
import javax.inject.Inject

class GameSearchHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is attached to this view, which must happen before lobbySearch can be found
        // by id.
        LayoutInflater.from(context).inflate(LayoutIds.view_game_search_header, this, true)
        // Injection must run here so that navigator is set before any click reads it.
        casinoInjector().inject(this)

        lobbySearch.setOnClickListener {
            // The view must be built with an Activity context, because any other context makes
            // this cast throw ClassCastException.
            navigator.showLobby(context as Activity)
        }
    }

    /**
     * The label is found by id on each access and is not cached.
     */
    private val lobbySearch: TextView
        get() = findViewById(ViewIds.lobbySearch)

    fun setSearchVisible(visible: Boolean) {
        lobbySearch.visibility = visible.toVisibility()
    }

    @Inject
    lateinit var navigator: GameLauncher
}
