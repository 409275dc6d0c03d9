/*
 * Converts the bet-count DTO into the domain MyBetsCount, reading any missing count as zero.
 */
@file:JvmName("MyBetsCountDtoKt")

package com.jaldavex.androidsportmodule.domain.models.api

import com.jaldavex.androidsportmodule.domain.models.MyBetsCount

fun MyBetsCountDto.toDomain(): MyBetsCount {
    // For example, ongoingCount = null and cashoutableCount = 3 give MyBetsCount(0, 3).
    return MyBetsCount(
        ongoingCount = ongoingCount ?: 0,
        cashoutableCount = cashoutableCount ?: 0
    )
}
