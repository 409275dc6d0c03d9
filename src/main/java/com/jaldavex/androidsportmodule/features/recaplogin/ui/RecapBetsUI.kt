/*
 * Wraps a PlacedBet as a recap-list row tagged with its integer type.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.ui

import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet

data class RecapBetsUI(
    override val type: Int,
    val placedBet: PlacedBet
) : RecapItem
