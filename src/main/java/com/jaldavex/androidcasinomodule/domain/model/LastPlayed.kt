/*
 * Codes matched against each game's code in getLastPlayedCategory.
 */
package com.jaldavex.androidcasinomodule.domain.model

data class LastPlayed(
    var gameCodes: List<String>
)
