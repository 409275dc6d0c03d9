/*
 * Raw JSON shape of the maintenance response, with the status still an unparsed string.
 */
package com.jaldavex.androidsportmodule.features.splash.expekt

import com.squareup.moshi.Json

data class ExpektMaintenanceDto(
    @Json(name = "status")
    val status: String,
    @Json(name = "url_android")
    val url_android: String
)
