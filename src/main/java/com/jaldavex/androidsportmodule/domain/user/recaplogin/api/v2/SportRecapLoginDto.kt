/*
 * Top-level recap-login payload: a display flag that defaults to false and an optional list of
 * items.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2

class SportRecapLoginDto(
    val display: Boolean = false,
    val recapItems: List<RecapLoginItemDto>? = null
)
