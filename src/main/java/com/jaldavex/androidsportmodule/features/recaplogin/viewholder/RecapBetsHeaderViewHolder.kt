/*
 * Holds the static header row above the recap's bet list; it binds no data, and its layout comes
 * from layoutId.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import kotlinx.android.extensions.LayoutContainer

class RecapBetsHeaderViewHolder(
    override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    companion object {
        val layoutId: Int = LayoutIds.layout_recap_bets_header
    }
}
