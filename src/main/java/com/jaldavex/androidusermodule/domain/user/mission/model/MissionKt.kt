/*
 * Maps a parsed MissionDto into the domain Mission, typing its status and building claimables
 * through ClaimableFactory.
 */
@file:JvmName("MissionKt")

package com.jaldavex.androidusermodule.domain.user.mission.model

import com.jaldavex.androidusermodule.domain.user.mission.dto.MissionDto
import com.jaldavex.androidusermodule.domain.user.mission.dto.MissionStatus
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.ClaimableFactory

fun MissionDto.toDomain(): Mission = Mission(
    identifier = identifier,
    concreteMissionIdentifier = concreteMissionIdentifier,
    status = MissionStatus.fromString(status),
    claimables = ClaimableFactory.from(claimables)
)
