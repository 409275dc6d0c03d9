/*
 * Shows an ended multiple bet with MultipleBetViewHolder's behaviour. It exposes containerView as
 * a LayoutContainer, so synthetic view lookups resolve against that row.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ended

import android.view.View
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.MultipleBetViewHolder
import kotlinx.android.extensions.LayoutContainer

class EndedMultipleBetViewHolder(
    override val containerView: View,
    listener: BetsListener?
) : MultipleBetViewHolder(containerView, listener), LayoutContainer
