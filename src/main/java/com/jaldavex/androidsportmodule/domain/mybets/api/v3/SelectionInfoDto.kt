/*
 * Describes the selection, market, event, sport and competition behind a bet selection. Statuses
 * are held as integers, alongside a scoreboard and boost flags. EventStatus names the integer
 * codes used for eventStatus.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import java.util.Date

data class SelectionInfoDto(
    val selectionStatus: Int? = null,
    val selectionLabel: String? = null,
    val marketLabel: String? = null,
    val eventId: Long? = null,
    val eventLabel: String? = null,
    val eventDate: Date? = null,
    val sportId: Int? = null,
    val sportLabel: String? = null,
    val eventStatus: Int? = null,
    val competitionId: Int? = null,
    val competitionLabel: String? = null,
    val hasEventLiveStreaming: Boolean? = null,
    val scoreboardInfo: Scoreboard? = null,
    val isBoost: Boolean? = null,
    val isEligibleForMultiplus: Boolean? = null
) {
    /**
     * Codes of eventStatus: not started, live, ended.
     */
    enum class EventStatus(val status: Int) {
        /**
         * The code is kept in status; here it equals the ordinal, from 0 to 2.
         */
        NOT_STARTED(0),
        LIVE(1),
        ENDED(2)
    }
}
