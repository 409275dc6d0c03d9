/*
 * Holds the session that Moshi reads from the JSON field "UserSession"; it stays null when that
 * field is absent.
 */
package com.jaldavex.androidcasinomodule.domain.api

import com.squareup.moshi.Json

data class LogoutResultDto(
        @field:Json(name = "UserSession") val userSession: PtUserSessionDto? = null
) {
        override fun toString(): String {
                return "PtLogoutResultDto(userSession=$userSession)"
        }
}
