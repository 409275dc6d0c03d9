package com.jaldavex.androidsportmodule.domain.models

/**
 * One period shown by a quarter view; currentPeriod marks the period being played.
 */
data class Quarter(val periodScore: PeriodScore, val currentPeriod: Boolean)
