/*
 * Wire form of a mission, read with Moshi. Status stays a raw string and the claimables list is
 * required.
 */
package com.jaldavex.androidusermodule.domain.user.mission.dto

import com.squareup.moshi.Json

data class MissionDto(
    val identifier: String,
    @Json(name = "concrete_mission_identifier")
    val concreteMissionIdentifier: String?,
    val status: String? = null,
    val claimables: List<ClaimableDto>
)
