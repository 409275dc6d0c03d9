/*
 * Flattens a list of game categories into one grid of headers, game cards and see-more cards. Each
 * category takes a header slot, then up to three games, then a see-more slot if it has more than
 * three games. Empty categories take no slots. countSlots sets these sizes, and findPosition walks
 * them to turn an adapter position into a category and an offset. The view type and every bind
 * method are derived from that result.
 */
package com.jaldavex.androidcasinomodule.feature.lobby

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.res.dimen.LayoutIds
import app.resource.ids.StringResources
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import com.jaldavex.androidcasinomodule.feature.game.GameView
import com.jaldavex.androidusermodule.android.search.GenericAdapter

internal class GameCategoryAdapter(
	private val context : Context,
	private val onGameClicked : ((GameCategory, Game) -> Unit)?,
	private val onSeeMoreClicked : ((GameCategory) -> Unit)?
) : GenericAdapter<GameCategory>() {
	/**
	 * itemOffset 0 is the header, 1 to 3 are the games at games[itemOffset - 1], and 4 is the
	 * see-more slot.
	 */
	private class Position(val categoryIndex : Int, val itemOffset : Int)

	override fun getItemCount() : Int {
		/**
		 * For categories of 7 and 2 games, this is 5 + 3 = 8.
		 */
		return items?.map(::countSlots)?.sum() ?: 0
	}

	override fun getItemViewType(position : Int) : Int {
		return items?.findPosition(position)?.let {
			when (it.itemOffset) {
				// Type 0 is a header, 1 a game and 2 see more. A position that finds no category
				// also falls back to header.
				0 -> 0
				else -> if (it.itemOffset > 3) 2 else 1
			}
		} ?: 0
	}

	override fun onBindViewHolder(holder : ItemViewHolder, position : Int) {
		when (getItemViewType(position)) {
			0 -> bindHeader(holder, position)
			1 -> bindGame(holder, position)
			2 -> bindSeeMore(holder, position)
		}
	}

	override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ItemViewHolder {
		return when (viewType) {
			0 -> ItemViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_selectionheader, parent, false))
			2 -> ItemViewHolder(SeeMoreView(context))
			else -> ItemViewHolder(GameView(context))
		}
	}

	private fun bindSeeMore(holder : ItemViewHolder, position : Int) {
		val view = holder.itemView as? SeeMoreView
		val gameCategory = items?.findPosition(position)?.let { items!![it.categoryIndex] } ?: return

		view?.setTitle(getSeeMoreText(gameCategory))
		view?.setOnClickListener { onSeeMoreClicked?.invoke(gameCategory) }
	}

	private fun bindGame(holder : ItemViewHolder, position : Int) {
		val view = holder.itemView as? GameView
		val position = items?.findPosition(position) ?: return
		val category = items!![position.categoryIndex]
		val game = category.games[position.itemOffset - 1]

		view?.bind(game)
		// Replaces the listener that bind set on the card, so the click reports the category along
		// with the game.
		view?.setOnClickListener { onGameClicked?.invoke(category, game) }
	}

	private fun bindHeader(holder : ItemViewHolder, position : Int) {
		val view = holder.itemView as? TextView
		val category = items?.findPosition(position)?.let { items!![it.categoryIndex] } ?: return

		view?.text = formatCategoryTitle(category)
	}

	// Category id -1 is the "all games" selection, -2 the "last played" one
	private fun formatCategoryTitle(category : GameCategory) : String {
		return when (category.id) {
			-1   -> context.getString(StringResources.homePage_selection_allGamesCount, category.games.size)
			-2   -> context.getString(StringResources.homePage_selection_lastPlayedCount, category.games.size)
			else -> "${category.label} (${category.games.size})"
		}
	}

	private fun getSeeMoreText(category : GameCategory) : String {
		return when (category.id) {
			-1   -> context.getString(StringResources.homePage_selection_seeMore_allGames)
			-2   -> context.getString(StringResources.homePage_selection_seeMore_lastPlayed)
			else -> category.label
		}
	}

	private fun countSlots(category : GameCategory) : Int {
		// A category with 2 games gives header plus games, 3 slots. More than three games gives
		// header, three games and see more, 5 slots. No games gives nothing.
		return when {
			category.games.isEmpty() -> 0
			category.games.size > 3  -> 5
			else                     -> category.games.size + 1
		}
	}

	// Maps an adapter position to its category and the offset inside that category's slots
	private fun List<GameCategory>.findPosition(position : Int) : Position? {
		@Suppress("NAME_SHADOWING")
		var position = position
		// Subtracts each category's slot count until the position falls inside one. For categories
		// of 7 and 2 games, position 6 leaves 1 after the first category, then goes negative in
		// the second. That gives category 1, offset 1: its first game.
		for (index in 0..size) {
			val category = this[index]
			val itemOffset = position
			position -= countSlots(category)
			if (position < 0) {
				return Position(index, itemOffset)
			}
		}

		return null
	}
}
