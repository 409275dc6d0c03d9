/*
 * Converts a parsed RewardDto into the domain Reward, typing its kind through ClaimableType.
 */
@file:JvmName("RewardKt")

package com.jaldavex.androidusermodule.domain.user.mission.model

import com.jaldavex.androidusermodule.domain.user.mission.dto.RewardDto
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.ClaimableType

fun RewardDto.toDomain(): Reward = Reward(
    type = ClaimableType.fromString(type),
    content = content.orEmpty()
)
