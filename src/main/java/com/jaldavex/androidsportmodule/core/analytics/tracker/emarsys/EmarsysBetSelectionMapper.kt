/*
 * Converts a betting-slip selection into the Emarsys selection record, taking odds from its nested
 * selection and widening sport id to Long.
 */
@file:JvmName("EmarsysBetSelectionMapper")

package com.jaldavex.androidsportmodule.core.analytics.tracker.emarsys

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection

fun BettingSlipSelection.toEmarsysBetSelection(): SportEmarsysBetSelection {
    return SportEmarsysBetSelection(
        odds = selection.odds,
        is_live  = isLive,
        event_id = eventId,
        sport_id = sportId.toLong(),
    )
}
