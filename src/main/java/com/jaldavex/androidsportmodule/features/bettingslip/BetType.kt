/*
 * Lists the four kinds of bet: single, singles, multiple and system.
 */
package com.jaldavex.androidsportmodule.features.bettingslip

enum class BetType {
    SINGLE,
    SINGLES,
    MULTIPLE,
    SYSTEM
}
