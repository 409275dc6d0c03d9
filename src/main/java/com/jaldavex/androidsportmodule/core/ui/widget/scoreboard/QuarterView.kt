/*
 * Shows one period's title and both contestants' scores, and colours the scores by the state that
 * QuarterViewModel works out for that period. The constructor inflates the layout and then injects
 * viewModel, so bind works only after construction has finished. bind reads the quarter's
 * periodScore to fill the text views. It then asks viewModel which of four colour schemes to apply
 * to the two score views.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.ColorRes
import app.res.dimen.ViewIds
import app.res.dimen.LayoutIds
import app.sport.di.sportInjector
import app.util2.getCompatColor
import com.jaldavex.androidsportmodule.domain.helper.PeriodTypeHelper
import com.jaldavex.androidsportmodule.domain.models.Quarter
import javax.inject.Inject

class QuarterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * sportInjector fills this in init; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject lateinit var viewModel:QuarterViewModel

    /**
     * These colours are resolved the first time bind uses them, not when the view is built.
     */
    private val whiteColor: Int by lazy { context.getCompatColor(ColorRes.white) }
    private val brownishGreyColor: Int by lazy { context.getCompatColor(ColorRes.grey) }
    private val warmGreyColor: Int by lazy { context.getCompatColor(ColorRes.greyLightMedium) }

    /**
     * The layout is inflated with attachToRoot true, so the findViewById calls in bind find the
     * child views directly on this view.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_scoreboard_quarter, this, true)
        sportInjector().inject(this)
    }

    fun bind(quarter:Quarter){
        with(quarter.periodScore) {
            val score = this.score
            val shortId = PeriodTypeHelper.getShortTranslationIdForPeriodType(periodType)

            // A positive short translation id means a localized label exists; otherwise the plain
            // periodIndex is shown, so index 2 is shown as "2".
            findViewById<TextView>(ViewIds.quarter_title).text = if (shortId > 0) {
                context.getString(shortId)
            } else {
                periodIndex.toString()
            }

            findViewById<TextView>(ViewIds.quarter_contestant1_score).text = score.contestant1.toString()
            findViewById<TextView>(ViewIds.quarter_contestant2_score).text = score.contestant2.toString()

            // The contestant ahead in the period gets warmGreyColor and the other gets
            // brownishGreyColor. A current period shows both scores in white, and a tied period
            // that is not current shows both in brownishGreyColor.
            when(viewModel.getQuarterState(quarter)){
                QuarterViewModel.QuarterState.ONGOING -> {
                    findViewById<TextView>(ViewIds.quarter_contestant1_score).setTextColor(whiteColor)
                    findViewById<TextView>(ViewIds.quarter_contestant2_score).setTextColor(whiteColor)
                }
                QuarterViewModel.QuarterState.CONTESTANT_ONE -> {
                    findViewById<TextView>(ViewIds.quarter_contestant1_score).setTextColor(warmGreyColor)
                    findViewById<TextView>(ViewIds.quarter_contestant2_score).setTextColor(brownishGreyColor)
                }
                QuarterViewModel.QuarterState.CONTESTANT_TWO -> {
                    findViewById<TextView>(ViewIds.quarter_contestant1_score).setTextColor(brownishGreyColor)
                    findViewById<TextView>(ViewIds.quarter_contestant2_score).setTextColor(warmGreyColor)
                }
                QuarterViewModel.QuarterState.DRAW -> {
                    findViewById<TextView>(ViewIds.quarter_contestant1_score).setTextColor(brownishGreyColor)
                    findViewById<TextView>(ViewIds.quarter_contestant2_score).setTextColor(brownishGreyColor)
                }
            }
        }
    }
}
