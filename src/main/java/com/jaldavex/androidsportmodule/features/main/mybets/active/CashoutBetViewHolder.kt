package com.jaldavex.androidsportmodule.features.main.mybets.active

import android.view.View
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.SingleBetViewHolder2
import p.a.a.LayoutContainer

/**
 * Adds no behaviour beyond SingleBetViewHolder2 and LayoutContainer.
 */
class CashoutBetViewHolder(override val containerView: View, betsListener: BetsListener) : SingleBetViewHolder2(containerView, betsListener), LayoutContainer {
}
