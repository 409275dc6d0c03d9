/*
 * Builds a re-offer bet selection from the slip's odds (null when selection is null), its event id
 * and its sport id as a Long, leaving the second field null.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection

fun BettingSlipSelection.toRoxReofferBetSelection(): SportRoxReofferBetSelection {
    return SportRoxReofferBetSelection(
        selection?.odds,
        null,
        eventId,
        sportId.toLong()
    )
}
