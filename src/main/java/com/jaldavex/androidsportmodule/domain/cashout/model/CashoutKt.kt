/*
 * Builds the domain cash-out list from a unified response. For each bet it links scoreboards to
 * the bet's details by live event id, converts the bet, and attaches the states whose stakeId
 * equals the bet id. It then derives the combined, live and ended flags.
 */
package com.jaldavex.androidsportmodule.domain.cashout.model

import com.jaldavex.androidsportmodule.domain.cashout.api.v3.UnifiedCashOutDto
import com.jaldavex.androidsportmodule.domain.models.Scoreboard

fun UnifiedCashOutDto.toDomain(): List<Cashout> {
    val cashoutList = mutableListOf<Cashout>()
    // Created once outside the loop, so the map keeps entries from every earlier bet and a later
    // match for the same matchId overwrites.
    val scoreboardsMap = mutableMapOf<Long, Scoreboard>()
    cashOutBets?.forEach { dto ->
        dto.details?.forEach { detailDto ->
            scoreboards?.forEach { scoreboard ->
                if (detailDto.selectionResources?.liveEventId == scoreboard.liveId) {
                    detailDto.matchId?.let { matchId ->
                        scoreboardsMap[matchId.toLong()] = scoreboard
                    }
                }
            }
        }
        val cashoutBet = dto.toDomain(scoreboardsMap)
        val cashoutStates =
            cashOutStates?.filter { it.stakeId == cashoutBet.cashoutBetId }?.map { it.toDomain() }
                ?: emptyList()

        val isCombined = (dto.details?.size ?: 0) > 1
        val isLive = dto.isLive ?: false
        // True only when there is at least one detail and every detail has ended info; an empty or
        // missing list gives false.
        val isEnded = dto.details?.isNotEmpty() == true && dto.details.all { it.endedBetDetailInfo != null }
        cashoutList += Cashout(cashoutBet, cashoutStates, isCombined, isLive, isEnded)

    }
    return cashoutList
}
