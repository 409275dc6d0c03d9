/*
 * Maps each kind of selection error to its integer code, with UNKNOWN at -1.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models

enum class BetSelectionErrorCodeApi(val code: Int) {
    UNKNOWN(-1),
    NONE(0),
    SUSPENDED(1),
    ENDED(2),
    ODDS_CHANGED(3),
    HANDICAP_CHANGED(4)
}
