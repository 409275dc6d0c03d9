/*
 * A card that shows one placed multiple bet through its header, details and footer child views,
 * and forwards selection and cashout clicks to betsListener. bindBet is called for each bet and
 * replaces the child listeners each time. Clicks are dropped while betsListener is null.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetDetailsListener
import javax.inject.Inject

class MultipleBetView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_multiple_bet, this, true)
        sportInjector().inject(this)
    }

    @Inject
    lateinit var viewModel: BetDetailsListener

    var betsListener: BetsListener? = null

    fun bindBet(placedBet: PlacedBet, selectable: Boolean) {
        findViewById<MultipleBetHeaderView>(ViewIds.multiple_bet_header).setPlacedBet(placedBet)
        findViewById<MultipleBetsDetailsView>(ViewIds.multiple_bet_list).setPlacedBet(placedBet, selectable)
        // The lambda reads betsListener when the click happens, so assigning it after bindBet
        // still takes effect.
        findViewById<MultipleBetsDetailsView>(ViewIds.multiple_bet_list).setListener {
            betsListener?.onBetIdSelected(it)
        }
        findViewById<MyBetsFooterView>(ViewIds.multiple_bet_footer_view).setPlacedBet(placedBet)
        // The cashout click is forwarded only when the bet has a non-null identifier.
        findViewById<MyBetsFooterView>(ViewIds.multiple_bet_footer_view).onCashoutClick = {
            placedBet.identifier?.let { betId ->
                betsListener?.onBetCodeSelected(betId)
            }
        }
    }

    /**
     * Only sets the flag; the header shows the ended state after the next bindBet, because
     * endedMode is read during binding.
     */
    fun markEnded() {
        findViewById<MultipleBetHeaderView>(ViewIds.multiple_bet_header).endedMode = true
    }

}
