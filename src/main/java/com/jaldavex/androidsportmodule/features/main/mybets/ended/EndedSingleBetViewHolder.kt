/*
 * Shows an ended single bet with SingleBetViewHolder's behaviour. It exposes containerView as a
 * LayoutContainer, so synthetic view lookups resolve against that row.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ended

import android.view.View
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.SingleBetViewHolder
import kotlinx.android.extensions.LayoutContainer

class EndedSingleBetViewHolder(
    override val containerView: View,
    listener: BetsListener?
) : SingleBetViewHolder(containerView, listener), LayoutContainer
