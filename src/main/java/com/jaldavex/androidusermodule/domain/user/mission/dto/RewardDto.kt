/*
 * Wire form of a reward, with a required type and optional content.
 */
package com.jaldavex.androidusermodule.domain.user.mission.dto

data class RewardDto(
    val type: String,
    val content: Map<String, String>? = null
)
