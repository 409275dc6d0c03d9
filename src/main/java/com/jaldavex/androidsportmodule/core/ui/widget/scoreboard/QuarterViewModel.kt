/*
 * Sorts a quarter into one of four display states, and whether it is the current period is checked
 * before any score comparison.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import com.jaldavex.androidsportmodule.domain.models.Quarter
import javax.inject.Inject

class QuarterViewModel @Inject constructor(){

    enum class QuarterState {
        ONGOING,
        CONTESTANT_ONE,
        CONTESTANT_TWO,
        DRAW
    }

    fun getQuarterState(quarter:Quarter): QuarterState = with(quarter.periodScore.score) {
        when {
            // A current quarter at 3-1 is therefore ONGOING, not CONTESTANT_ONE.
            quarter.currentPeriod -> QuarterState.ONGOING
            contestant1 > contestant2 -> QuarterState.CONTESTANT_ONE
            contestant2 > contestant1 -> QuarterState.CONTESTANT_TWO
            else -> QuarterState.DRAW
        }
    }
}
