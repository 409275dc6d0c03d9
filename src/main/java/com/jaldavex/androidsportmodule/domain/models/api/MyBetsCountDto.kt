/*
 * Holds the ongoing and cash-outable bet counts read from the JSON keys named in @Json; both
 * default to null.
 */
package com.jaldavex.androidsportmodule.domain.models.api

import com.squareup.moshi.Json

data class MyBetsCountDto(
    @Json(name = "ongoing_count") val ongoingCount: Int? = null,
    @Json(name = "cashoutable_count") val cashoutableCount: Int? = null
)
