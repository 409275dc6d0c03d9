/*
 * A numeric id paired with an isLive flag; both fields are nullable.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class UnifiedIdDto(
    val id: Long? = null,
    val isLive: Boolean? = null
)
