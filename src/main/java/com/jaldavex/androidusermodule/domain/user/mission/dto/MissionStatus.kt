/*
 * Fixed set of mission states, each matched by its exact text.
 */
package com.jaldavex.androidusermodule.domain.user.mission.dto

enum class MissionStatus(private val statusString: String) {
    STARTING("STARTING"),
    STARTED("STARTED"),
    READY_TO_CLAIM("READY_TO_CLAIM"),
    FINISHED("FINISHED"),
    ERROR("ERROR");

    companion object {
        fun fromString(statusString: String?): MissionStatus {
            // Unknown or null text yields ERROR, and matching is case-sensitive.
            return values().find { it.statusString == statusString } ?: ERROR
        }
    }
}
