/*
 * Selection status keyed by integer value; toBetStatus maps unmatched integers to NONE.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models

enum class BetStatus(val value: Int) {
    NONE(0),
    VALID(1),
    SUSPENDED(2),
    ENDED(3)
}
