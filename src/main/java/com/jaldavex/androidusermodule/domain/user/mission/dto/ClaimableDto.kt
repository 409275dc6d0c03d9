/*
 * Parsed claimable entry, with an optional type tag and an optional string map.
 */
package com.jaldavex.androidusermodule.domain.user.mission.dto

data class ClaimableDto(
    val type: String? = null,
    val content: Map<String, String>? = null
)
