/*
 * Pairs a selection id with whether that selection was added or removed.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip

class BettingSlipEvent(val selectionId: Long, val type: Event) {

    enum class Event {
        ADDED,
        REMOVED
    }
}
