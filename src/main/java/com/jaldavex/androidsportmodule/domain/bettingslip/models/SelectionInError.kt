/*
 * Mutable flags recording which of odds, status or handicap changed for a selection id.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models

class SelectionInError {
    var id: Int = 0
    var isOddsChanged: Boolean = false
    var isStatusChanged: Boolean = false
    var isHandicapChanged: Boolean = false
}
