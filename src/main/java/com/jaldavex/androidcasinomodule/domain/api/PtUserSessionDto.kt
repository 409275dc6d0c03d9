/*
 * Moshi-bound shape of one user session from the API: each field is mapped to a capitalized JSON
 * key, and every value except id may be missing and arrive as null.
 */
package com.jaldavex.androidcasinomodule.domain.api

import com.squareup.moshi.Json

data class PtUserSessionDto(
    @field:Json(name = "Id")              val id              : Int,
    @field:Json(name = "AmountPlayed")    val amountPlayed    : Double?,
    @field:Json(name = "AmountWon")       val amountWon       : Double?,
    @field:Json(name = "TotalLoss")       val totalLoss       : Double?,
    @field:Json(name = "LogOnDate")       val logOnDate       : String?,
    @field:Json(name = "LogOutDate")      val logOutDate      : String?,
    @field:Json(name = "SessionDuration") val sessionDuration : String?
)
