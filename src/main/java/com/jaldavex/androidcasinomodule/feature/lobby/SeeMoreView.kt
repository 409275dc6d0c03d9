/*
 * A card that inflates the see-more layout. The category adapter sets its title for each category
 * and handles its click.
 */
package com.jaldavex.androidcasinomodule.feature.lobby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.res.dimen.LayoutIds
import app.resource.ids.ViewIds
import com.jaldavex.androidcasinomodule.core.ui.widget.CasinoCardView

internal class SeeMoreView @JvmOverloads constructor(
	context : Context,
	attrs : AttributeSet? = null,
	defStyleAttr : Int = 0
) : CasinoCardView(context, attrs, defStyleAttr) {
	init { LayoutInflater.from(context).inflate(LayoutIds.item_seemore, this, true) }

	fun setTitle(title : String) {
		findViewById<TextView>(ViewIds.seemoreTitle).text = title
	}
}
