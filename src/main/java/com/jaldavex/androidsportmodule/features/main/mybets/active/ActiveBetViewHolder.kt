package com.jaldavex.androidsportmodule.features.main.mybets.active

import android.view.View
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.MultipleBetViewHolder2
import p.a.a.LayoutContainer

/**
 * Adds no behaviour beyond MultipleBetViewHolder2 and LayoutContainer.
 */
class ActiveBetViewHolder(override val containerView : View, betsListener : BetsListener) : MultipleBetViewHolder2(containerView, betsListener),
        LayoutContainer {}
