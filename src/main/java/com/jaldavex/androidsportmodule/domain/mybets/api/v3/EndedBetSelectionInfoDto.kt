/*
 * Settlement outcome of one selection: a result code and the winning selection's label.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class EndedBetSelectionInfoDto(
    val result: Int? = null,
    val winningSelectionLabel: String? = null
)
