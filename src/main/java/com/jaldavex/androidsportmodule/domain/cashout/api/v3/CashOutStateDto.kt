/*
 * Moshi maps the short JSON keys "i" and "h" to these nullable fields.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.squareup.moshi.Json

data class CashOutStateDto(
    @Json(name = "i") val stakeId: Long? = null,
    @Json(name = "h") val cashOutStakeHash: Int? = null
)
