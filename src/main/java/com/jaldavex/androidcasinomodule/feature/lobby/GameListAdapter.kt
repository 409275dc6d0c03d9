/*
 * Shows a flat list of games, one card per item.
 */
package com.jaldavex.androidcasinomodule.feature.lobby

import android.content.Context
import android.view.ViewGroup
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.feature.game.GameView
import com.jaldavex.androidusermodule.android.search.GenericAdapter

open class GameListAdapter(private val context : Context) : GenericAdapter<Game>() {
	fun setOnGameClicked(onGameClicked : ((Game) -> Unit)?) {
		this.onGameClicked = onGameClicked
	}

	override fun onBindViewHolder(holder : ItemViewHolder, position : Int) {
		// Every holder is a GameView, since onCreateViewHolder only creates those.
		items?.let { (holder.itemView as GameView).bind(it[position]) }
	}

	override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ItemViewHolder {
		// The click callback is copied into each card when it is created, so setOnGameClicked must
		// be called before cards exist to reach them.
		return ItemViewHolder(GameView(context).apply { onGameClicked = this@GameListAdapter.onGameClicked })
	}

	private var onGameClicked : ((Game) -> Unit)? = null
}
