/*
 * Keeps the display state of one market selection: its name, formatted odds, whether it sits in
 * the betting slip, and a short-lived odds-change trend. Callers set the selection, report odds
 * changes and betting slip events, and each of these pushes the trend, selected flag and a delay
 * to the Listener. An odds change starts a 3.5 s main-thread timer, composed with the caller's
 * transformer, that clears the trend again. A betting slip event for the same selection, or a
 * newer odds change, disposes that timer first.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.selection

import app.ui.isLess
import com.jaldavex.androidsportmodule.core.ui.helpers.formatAmount
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.CompletableTransformer
import io.reactivex.disposables.Disposable

class SelectionViewModel @Inject constructor(private val bettingSlipManager: BettingSlipManager) {

    val isSelectionBoost get() = selection?.isBoost ?: false

    val isAvailable get() = isEnabled && selection != null

    /**
     * Needs a selection that is not already in the slip and odds of at least 1.01; with no
     * selection it is false.
     */
    val isAddable get() = !isSelected && selection?.let { !it.odds.isLess(MIN_ADDABLE_ODDS) } ?: false

    /**
     * Asked of the slip manager on every read rather than cached; with no selection the id is -1.
     */
    val isSelected get() = bettingSlipManager.isMarketSelectionSelected(selectionId)
    val selectionId get() = selection?.id ?: -1L
    /**
     * Empty while disabled or without a selection, otherwise upper-cased in the default locale.
     */
    val selectionName get() = if (isEnabled) selection?.name?.uppercase(Locale.getDefault()) ?: "" else ""

    var isBoostPending: Boolean = false
        private set

    var isEnabled: Boolean = true

    var isOddsFlashing: Boolean = false
        private set

    private var oddsTimer: Disposable? = null
    var oddsTrend: OddsTrend = OddsTrend.NONE
        private set

    var selection: MarketSelection? = null
        private set

    var listener: Listener? = null

    fun reset() {
        oddsTrend = OddsTrend.NONE
        isOddsFlashing = false
        listener?.update(oddsTrend, isSelected, 0)
    }

    /**
     * Without a selection the caller's default is returned; odds of 1.00 give "-" while 1.01 is
     * formatted.
     */
    fun formatOdds(defaultValue: String): String {
        val odds = selection?.odds ?: return defaultValue
        return if (odds >= MIN_FORMATTABLE_ODDS) odds.formatAmount() else "-"
    }

    fun setSelection(newSelection: MarketSelection?) {
        isBoostPending = newSelection?.isBoost ?: false && !isSelectionBoost
        // The comparison uses equals, so the trend resets and the listener hears of it only when
        // the selection really changes.
        if (selection != newSelection) {
            selection = newSelection
            oddsTrend = OddsTrend.NONE
            isOddsFlashing = false
            listener?.update(oddsTrend, isSelected, 0)

        }
    }

    fun onBettingSlipEvent(event: BettingSlipEvent) {
        // -1 stands for no selection, so events are ignored then; a match clears the flash at once
        // with zero delay.
        if (selectionId != -1L && selectionId == event.selectionId) {
            oddsTimer?.dispose()
            oddsTrend = OddsTrend.NONE
            isOddsFlashing = false
            listener?.update(oddsTrend, isSelected, 0L)

        }
    }

    fun onOddsChanged(oddsChange: MarketSelection.OddsStatus, viewLifecycle: CompletableTransformer) {
        // Any status other than INCREASE or DECREASE still flashes, with no trend.
        oddsTrend = when (oddsChange) {
            MarketSelection.OddsStatus.INCREASE -> OddsTrend.INCREASE
            MarketSelection.OddsStatus.DECREASE -> OddsTrend.DECREASE
            else -> OddsTrend.NONE
        }
        // Disposing the earlier timer keeps it from clearing this newer trend before its own 3.5 s
        // have passed.
        oddsTimer?.dispose()
        isOddsFlashing = true

        listener?.update(oddsTrend, isSelected, 500L)

        // the trend is cleared again once the blink interval has passed
        oddsTimer = io.reactivex.Completable
            .timer(3500L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(viewLifecycle)
            .subscribe(io.reactivex.functions.Action {
                // Runs on the main thread 3.5 s after the latest change unless disposed first.
                oddsTrend = OddsTrend.NONE
                isOddsFlashing = false
                listener?.update(oddsTrend, isSelected, 500L)

            })
    }

    companion object {
        /**
         * Odds below this value show as "-" and cannot be added to the slip.
         */
        const val MIN_FORMATTABLE_ODDS = 1.01
        const val MIN_ADDABLE_ODDS = MIN_FORMATTABLE_ODDS
    }

    enum class OddsTrend {
        INCREASE, DECREASE, NONE
    }

    interface Listener {
        /**
         * Called on every state change, with delay 0 for resets and slip events and 500 ms around
         * odds changes.
         */
        fun update(trend: OddsTrend, selected: Boolean, delay: Long)
    }
}
