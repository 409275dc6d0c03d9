/*
 * Builds a RecapLoginMessage from its DTO: the bet is mapped only when additionalSportStakeInfos
 * and its jsonObject are both non-null, and every other field is copied as is.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.model

import com.jaldavex.androidsportmodule.domain.mybets.model.toDomain
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.RecapLoginMessageDto

fun RecapLoginMessageDto.toDomain(): RecapLoginMessage {
    val placedBet = this.additionalSportStakeInfos?.jsonObject?.toDomain()

    return RecapLoginMessage(
        placedBet = placedBet,
        messageType = this.messageType,
        date = this.date,
        label = this.label,
        mvtId = this.mvtId,
        amount = this.amount
    )
}
