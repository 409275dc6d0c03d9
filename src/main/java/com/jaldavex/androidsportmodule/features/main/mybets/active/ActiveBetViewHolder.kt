package com.jaldavex.androidsportmodule.features.main.mybets.active

import android.view.View
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.MultipleBetViewHolder
import kotlinx.android.extensions.LayoutContainer

/**
 * Adds no behaviour beyond MultipleBetViewHolder and LayoutContainer.
 */
class ActiveBetViewHolder(override val containerView : View, betsListener : BetsListener?) : MultipleBetViewHolder(containerView, betsListener),
        LayoutContainer {}
