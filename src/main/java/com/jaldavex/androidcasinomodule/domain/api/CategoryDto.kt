/*
 * Moshi model of one category with capitalized JSON keys; Id is the only non-nullable field, and
 * every other field, ParentId included, may be null.
 */
package com.jaldavex.androidcasinomodule.domain.api

import com.squareup.moshi.Json

data class CategoryDto(
        @Json(name = "Id") val id: Int,
        @Json(name = "Label") val label: String?,
        @Json(name = "EnLabel") val enLabel: String?,
        @Json(name = "ParentId") val parentId: Int?,
        @Json(name = "GamesCount") val gamesCount: Int?,
        @Json(name = "Position") val position: Int?)
