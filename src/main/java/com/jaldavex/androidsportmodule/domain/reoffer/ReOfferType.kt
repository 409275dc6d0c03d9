package com.jaldavex.androidsportmodule.domain.reoffer

/**
 * Why a bet came back with a re-offer: the odds of a selection changed, or a selection can no
 * longer be bet on (suspended or ended) and the bet is offered without it.
 */
enum class ReOfferType {
    ODDS_CHANGED,
    SELECTION_UNAVAILABLE
}
