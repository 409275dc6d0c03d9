package com.jaldavex.androidsportmodule.features.main.mybets.active

import android.view.View
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.SingleBetViewHolder
import kotlinx.android.extensions.LayoutContainer

/**
 * Adds no behaviour beyond SingleBetViewHolder and LayoutContainer.
 */
class CashoutBetViewHolder(override val containerView: View, betsListener: BetsListener?) : SingleBetViewHolder(containerView, betsListener), LayoutContainer {
}
