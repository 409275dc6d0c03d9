package com.jaldavex.androidsportmodule.domain.bets.settings.models

/**
 * Model for percentage properties of a bet bonus step
 *
 * @property nbSelections Number of selections
 * @property percentage Percentage value
 */
data class BonusStep(val nbSelections: Int, val percentage: Double)
