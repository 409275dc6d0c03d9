/*
 * Mutable Moshi model for one game; Id and ExternalCode are its only non-nullable fields, and
 * CategoryIds carries a list of integer ids.
 */
package com.jaldavex.androidcasinomodule.domain.api

import com.squareup.moshi.Json

data class GameDto(
        @Json(name = "Id") var id: Int,
        @Json(name = "Name") var name: String?,
        @Json(name = "ExternalCode") var externalCode: String,
        @Json(name = "Rating") var rating: Int?,
        @Json(name = "IsPlayForFunAvailable") var isPlayForFunAvailable: Boolean?,
        @Json(name = "Position") var position: Int?,
        @Json(name = "CategoryIds") var categoryIds: List<Int>?)
