/*
 * Holds one row of a competition event list that shows only a title, and exposes that row's layout
 * resource id through the companion object.
 */
package com.jaldavex.androidsportmodule.features.competition.events

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import kotlinx.android.extensions.LayoutContainer

class TitleViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {


    companion object {
        val titleLayoutId = LayoutIds.item_competition_title
    }

    fun bindTitle(title: String?) {
        // The text view is looked up on every bind instead of being cached; a null title is passed
        // straight to the TextView.
        containerView.findViewById<TextView>(ViewIds.item_competition_title_text).text = title

    }
}
