package com.jaldavex.androidsportmodule.domain.bets.settings.api

/**
 * Data Transfer Object (DTO) for the Percentage model.
 *
 * @property nbSelections Number of selections
 * @property percentage Percentage value
 */
data class PercentageDto(
    val nbSelections: Int? = null,
    val percentage: Double? = null,
)
