/*
 * Builds PtUserSession from a logout result plus the caller's player id. When userSession is null,
 * or any field is, id becomes 0, amounts 0.0, and player id, dates and duration empty strings.
 */
package com.jaldavex.androidcasinomodule.domain.model

import com.jaldavex.androidcasinomodule.domain.api.LogoutResultDto

fun LogoutResultDto.toDomain(playerId: String?) : PtUserSession {
    val session = userSession
    return PtUserSession(
        session?.id ?: 0,
        playerId ?: "",
        session?.amountPlayed ?: 0.0,
        session?.amountWon ?: 0.0,
        session?.totalLoss ?: 0.0,
        session?.logOnDate ?: "",
        session?.logOutDate ?: "",
        session?.sessionDuration ?: "",
    )
}

fun LogoutResultDto.toPtUserSession(playerId: String?): PtUserSession = toDomain(playerId)
