/*
 * Stake details attached to a recap message: an optional id, a live flag that defaults to false
 * and the placed bet.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetDto

class SportStakeInfosDto(
    val id: Long? = null,
    val isLive: Boolean = false,
    val jsonObject: PlacedBetDto? = null
)
