/*
 * Moshi model whose JSON Amount key is read into playedAmount as a Double.
 */
package com.jaldavex.androidcasinomodule.domain.api

import com.squareup.moshi.Json

data class GameToResumeDto(@Json(name = "GameId") val gameId: Int, @Json(name = "Amount") val playedAmount: Double)
