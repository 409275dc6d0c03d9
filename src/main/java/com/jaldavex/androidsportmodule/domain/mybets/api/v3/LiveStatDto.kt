/*
 * One statistic line with a libelle, home and away values and percents, and an isPercent flag.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class LiveStatDto(
    val libelle: String? = null,
    val homeValue: Int? = null,
    val awayValue: Int? = null,
    val homePercent: Int? = null,
    val awayPercent: Int? = null,
    val isPercent: Boolean? = null
)
