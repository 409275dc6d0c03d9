/*
 * Shows a selection's odds, optionally followed by an extra value, and colours the text by how the
 * odds moved since the last update. A rise turns it green with an up arrow, and a fall turns it
 * red with a down arrow. If animation is enabled, the view posts itself as a Runnable to go back
 * to neutral after three seconds. Each applyOdds call first removes any pending reset, so only the
 * latest change is timed.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.res.dimen.ColorRes
import app.res.dimen.Dimens
import app.res.dimen.Drawables
import app.util2.getCompatColor
import com.jaldavex.androidsportmodule.core.ui.helpers.applyBoldStrikethrough
import com.jaldavex.androidsportmodule.core.ui.helpers.applySpans
import com.jaldavex.androidsportmodule.core.ui.helpers.formatAmount
import com.jaldavex.androidsportmodule.domain.models.MarketSelection

/**
 * Text view displaying odds and highlighting their evolution
 */

class BettingSlipOddTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle), Runnable {

    private companion object {
        private const val BLINKING_TIME_MS = 3_000L
    }

    /**
     * Kept after each update so that showNeutral can pick orange over black when an extra value is
     * shown.
     */
    private var extraValueMargin: Double? = null
    var animationEnabled: Boolean = true
    private var odds = 0.0
    /**
     * When the incoming selection has a different id, the deviation stays 0.0, so switching
     * selections never shows a rise or a fall.
     */
    private var marketSelectionId: Long? = null

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates the view.
     */
    private var handler = Handler()
    /**
     * Set odds text to display
     */
    fun setOdds(newOdd: Double) {
        updateOdds(newOdd)
    }

    fun updateSelection(marketSelection: MarketSelection, extraValue: Double? = null) {
        var deviation = 0.0
        val newOdd = marketSelection.odds
        // Example: selection 7 is shown at 2.10 and an update for selection 7 arrives at 2.50,
        // giving a deviation of 0.40 and the green rise. The same odds for selection 8 keep the
        // deviation at 0.0, which shows neutral.
        marketSelectionId?.let {
            if (it == marketSelection.id) {
                deviation = newOdd - odds
            }
        }

        this.extraValueMargin = extraValue
        applyOdds(newOdd, extraValue, deviation)
        odds = newOdd
        marketSelectionId = marketSelection.id
    }

    /**
     * Set odds text to display
     */
    fun updateOdds(newOdd: Double, extraValue: Double? = null) {
        // odds starts at 0.0, so the first call shows neutral. After that, a move from 1.80 to
        // 1.65 gives -0.15 and the red decrease. This path leaves marketSelectionId unchanged.
        val diff = if (odds > 0) newOdd - odds else 0.0

        this.extraValueMargin = extraValue
        applyOdds(newOdd, extraValue, diff)
        odds = newOdd
    }

    fun applyOdds(newOdd: Double, extraValue: Double?, diff: Double) {
        // Removes a pending reset from an earlier change, so it cannot turn the new colour neutral
        // early.
        cancelAnimation()
        var createdMatchBonusText = ((newOdd).formatAmount())
        // With an extra value, the text is the formatted odds, a space, then the formatted extra
        // value. The bold-strikethrough and small-size spans apply only to the odds part.
        val levelText = if (extraValue != null) {
            val extraTest = extraValue.formatAmount()
            SpannableString("$createdMatchBonusText $extraTest").apply {
                applyBoldStrikethrough(
                    context,
                    createdMatchBonusText,
                    ColorRes.greyLightMedium
                )
                applySpans(
                    createdMatchBonusText,
                    false,
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(Dimens.FontSmall))
                )
            }
        } else {
            (newOdd).formatAmount()
        }
        text = levelText
        when {
            diff > 0 -> showIncrease()
            diff < 0 -> showDecrease()
            else -> showNeutral()
        }
    }

    fun setMarketSelection(selection: MarketSelection) {
        updateSelection(selection)
    }


    private val orangeColor: Int by lazy { context.getCompatColor(ColorRes.orange) }
    private val blackColor: Int by lazy { context.getCompatColor(ColorRes.black) }
    private val redColor: Int by lazy { context.getCompatColor(ColorRes.decreaseRed) }
    private val greenColor: Int by lazy { context.getCompatColor(ColorRes.increaseGreen) }

    /**
     * Called by the handler after BLINKING_TIME_MS to clear the arrow and restore the neutral
     * colour.
     */
    override fun run() {
        showNeutral()
    }

    private fun showNeutral() {
        this.setTextColor(if (extraValueMargin != null) orangeColor else blackColor)
        setCompoundDrawables(null, null, null, null)
    }

    private fun showIncrease() {
        this.setTextColor(greenColor)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, app.res.dimen.Drawables.ic_arrow_up_green, 0)
        // With animation disabled, no reset is posted and the colour and arrow stay until the next
        // update.
        if (animationEnabled) {
            handler.postDelayed(this, BLINKING_TIME_MS)
        }
    }

    private fun showDecrease() {
        this.setTextColor(redColor)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, app.res.dimen.Drawables.ic_arrow_down_red, 0)
        if (animationEnabled) {
            handler.postDelayed(this, BLINKING_TIME_MS)
        }
    }

    private fun cancelAnimation() {
        handler.removeCallbacks(this)
    }
}
