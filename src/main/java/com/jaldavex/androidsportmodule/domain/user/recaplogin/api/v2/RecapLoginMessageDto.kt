/*
 * Describes one message in a recap item, optionally tied to sport stake details. The amount
 * defaults to 0.0 rather than null.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2

import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.RecapLoginMessageType
import java.util.Date

class RecapLoginMessageDto(
    val additionalSportStakeInfos: SportStakeInfosDto? = null,
    val messageType: RecapLoginMessageType? = null,
    val date: Date? = null,
    val label: String? = null,
    val mvtId: Long? = null,
    val amount: Double = 0.0
)
