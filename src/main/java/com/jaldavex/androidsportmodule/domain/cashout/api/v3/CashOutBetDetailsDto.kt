/*
 * Describes one bet selection's match and cash-out state as Moshi reads it from JSON. Short keys
 * such as "i" and "mst" are mapped through @Json, and the other properties are matched by their
 * own names. Every property defaults to null, so a key missing from the payload leaves that
 * property null.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetDetailInfoDto
import com.squareup.moshi.Json
import java.util.Date

data class CashOutBetDetailsDto(
    @Json(name = "i") val matchId: Long? = null,
    @Json(name = "mst") val matchHasBeenStarted: Boolean? = null,
    @Json(name = "ppl") val isPrelivePlayingLive: Boolean? = null,
    @Json(name = "pmi") val preLivePlayingLiveMatchId: Long? = null,
    @Json(name = "er") val eventResources: CashOutBetDetailEventResourcesDto? = null,
    val odds: Double? = null,
    val handicap: Double? = null,
    val statusCode: Int? = null,
    val betDetailCashOutInfo: BetDetailCashOutInfoDto? = null,
    val selectionResources: BetDetailSelectionResourcesDto? = null,
    @Json(name = "d")
    val eventDate: Date? = null,
    @Json(name = "hls")
    val hasLiveStreaming: Boolean? = null,
    val endedBetDetailInfo: EndedBetDetailInfoDto? = null,
    @Json(name = "iefb") val isEligibleForMultiplus: Boolean? = null
) {
    /**
     * Each status carries an Int code. The codes skip 1, 4, 6 and 7, so looking up an Int such as
     * 4 against `status` finds no entry.
     */
    enum class LiveEventStatus(val status: Int) {
        WORKING(0),
        OPEN(2),
        SUSPENDED(3),
        CLOSED(5),
        VOID(8),
        ENDED(9)
    }
}
