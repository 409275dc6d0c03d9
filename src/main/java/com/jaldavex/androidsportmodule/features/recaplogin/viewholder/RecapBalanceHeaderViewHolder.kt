/*
 * Holds the static balance header row of the login recap list; it binds no data, and its layout
 * comes from layoutId.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import kotlinx.android.extensions.LayoutContainer

class RecapBalanceHeaderViewHolder(
    override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    companion object {
        val layoutId: Int = LayoutIds.layout_recap_balance_header
    }
}
