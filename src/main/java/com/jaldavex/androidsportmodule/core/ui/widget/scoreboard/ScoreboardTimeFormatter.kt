/*
 * Builds the scoreboard time line, which is empty whenever timerText is null. With a positive
 * elapsed time, it joins that time and the timer text with " - ". Otherwise it is just the timer
 * text.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidusermodule.core.helper.DateHelper
import javax.inject.Inject

class ScoreboardTimeFormatter @Inject constructor() {

    fun formatTime(scoreboard: Scoreboard, timerText: String?): String {
        return when {
            scoreboard.elapsedTime > 0 && timerText != null ->
                "%s - %s".format(DateHelper.formatTimeHourMinute(scoreboard.elapsedTime), timerText)
            timerText != null && scoreboard.elapsedTime <= 0 -> timerText
            else -> ""
        }
    }
}
