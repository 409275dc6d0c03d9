/*
 * Converts a cash-out bet detail DTO into the parcelable CashoutBetDetails model. Most missing
 * scalars become 0, 0.0 or false, and missing nested resources are mapped from default-constructed
 * DTOs. eventDate and the ended info keep their nulls.
 */
@file:JvmName("CashoutBetDetailsKt")

package com.jaldavex.androidsportmodule.domain.cashout.model

import com.jaldavex.androidsportmodule.domain.cashout.api.v3.BetDetailSelectionResourcesDto
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutBetDetailEventResourcesDto
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutBetDetailsDto
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.domain.mybets.model.toDomain

/**
 * The scoreboard is looked up in scoreboardsMap by matchId, and a match with no entry gets an
 * empty Scoreboard(). eventId is taken from selectionResources, not from the top level of the DTO.
 */
fun CashOutBetDetailsDto.toDomain(scoreboardsMap: Map<Long, Scoreboard>): CashoutBetDetails {
    // isEnded depends only on whether endedBetDetailInfo is present. isEventLive needs a
    // liveEventId other than 0, a status at or above OPEN and below ENDED, and no ended info.
    // isEventEnded needs a status equal to ENDED and ended info present. A status of ENDED without
    // ended info therefore leaves both flags false.
    return CashoutBetDetails(
        eventId = selectionResources?.eventId ?: 0,
        matchId = matchId ?: 0,
        matchHasBeenStarted = matchHasBeenStarted ?: false,
        isPrelivePlayingLive = isPrelivePlayingLive ?: false,
        prelivePlayingLiveMatchId = preLivePlayingLiveMatchId ?: 0,
        odds = odds ?: 0.0,
        handicap = handicap ?: 0.0,
        scoreboardInfo = scoreboardsMap[matchId] ?: Scoreboard(),
        selectionResources = selectionResources?.toDomain() ?: BetDetailSelectionResourcesDto().toDomain(),
        eventDate = eventDate,
        hasLiveStreaming = hasLiveStreaming ?: false,
        isEnded = endedBetDetailInfo != null,
        eventResource = this.eventResources?.toDomain() ?: CashOutBetDetailEventResourcesDto().toDomain(),
        endedBetDetailInfo = this.endedBetDetailInfo?.toDomain(),
        // A missing live event id does not rule out a live event; only an id of 0 does
        isEventLive =  this.selectionResources?.liveEventId != 0L &&
                this.selectionResources?.liveEventStatus != null &&
                this.selectionResources.liveEventStatus >= CashOutBetDetailsDto.LiveEventStatus.OPEN.status &&
                this.selectionResources.liveEventStatus < CashOutBetDetailsDto.LiveEventStatus.ENDED.status &&
                this.endedBetDetailInfo == null,
        isEventEnded = this.selectionResources?.liveEventStatus == CashOutBetDetailsDto.LiveEventStatus.ENDED.status &&
                this.endedBetDetailInfo != null,
        isEligibleForMultiplus = this.isEligibleForMultiplus ?: false
    )
}
