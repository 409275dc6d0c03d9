/*
 * Enumerates reward types by their server strings.
 */
package com.jaldavex.androidusermodule.domain.user.mission.model.claimable

enum class ClaimableType(val typeStr: String) {
    UNKNOWN(""),
    FREEBET("FREEBET"),
    BONUS_MONEY("BONUSMONEY");

    companion object {
        /**
         * Matching is exact and case-sensitive; null or unmatched input gives UNKNOWN.
         */
        fun fromString(s: String?) = ClaimableType.values().firstOrNull { it.typeStr == s } ?: UNKNOWN
    }
}
