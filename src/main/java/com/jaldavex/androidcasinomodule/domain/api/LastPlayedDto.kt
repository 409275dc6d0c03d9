/*
 * Moshi model whose LastGames key holds a list of game code strings, null by default.
 */
package com.jaldavex.androidcasinomodule.domain.api

import com.squareup.moshi.Json

data class LastPlayedDto(@Json(name = "LastGames") var gameCodes: List<String>? = null,
)
