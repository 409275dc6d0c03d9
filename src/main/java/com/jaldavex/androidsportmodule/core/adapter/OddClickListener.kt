/*
 * Receives a tap on an odds view together with the event, market and selection it shows;
 * MarketAdapter passes it to each MarketViewHolder.
 */
package com.jaldavex.androidsportmodule.core.adapter

import android.view.View
import androidx.annotation.Keep
import com.jaldavex.androidsportmodule.domain.models.Market
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent

@Keep
interface OddClickListener {

    fun onClickOddView(view: View, event: UiSportEvent, market: Market, marketSelection: MarketSelection)
}
