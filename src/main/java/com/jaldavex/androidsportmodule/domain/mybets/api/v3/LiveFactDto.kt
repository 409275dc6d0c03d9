/*
 * One fact entry with id, sequence, libelle, pictoId, a bold flag and a minute; every field is
 * nullable.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class LiveFactDto(
    val id: Int? = null,
    val sequence: Int? = null,
    val libelle: String? = null,
    val pictoId: Int? = null,
    val isBold: Boolean? = null,
    val minute: Int? = null
)
