/*
 * A two-column grid for the category adapter: headers span both columns, and each game or see-more
 * card takes one.
 */
package com.jaldavex.androidcasinomodule.feature.lobby

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class SelectionLayoutManager(
	context : Context,
	private val adapter : GameCategoryAdapter
) : GridLayoutManager(context, 2) {
	init {
		setSpanSizeLookup(object : SpanSizeLookup() {
			override fun getSpanSize(position : Int) : Int {
				return when (adapter.getItemViewType(position)) {
					0    -> 2 // header
					else -> 1 // game or see more
				}
			}
		})
	}
}
