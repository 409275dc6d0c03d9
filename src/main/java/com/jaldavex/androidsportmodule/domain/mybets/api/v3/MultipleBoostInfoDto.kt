/*
 * Boost applied to a multiple bet, given as a percent and an amount.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class MultipleBoostInfoDto(
    val percent: Double? = null,
    val amount: Double? = null
)
