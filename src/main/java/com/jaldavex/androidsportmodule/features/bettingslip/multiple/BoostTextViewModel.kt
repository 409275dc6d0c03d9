/*
 * Strips angle-bracket markers from boost text and finds where the marked span sits in the
 * stripped text.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple

import javax.inject.Inject

class BoostTextViewModel @Inject constructor() {

    fun stripMarkers(text: String): String {
        return text.replace("<", "").replace(">", "")
    }

    fun findMarkerRange(text: String): IntRange? {
        val open = text.indexOf("<")
        // Minus one offsets the removed "<": "ab<cd>e" yields 2..4, and "cd" starts at 2 in
        // "abcde".
        val close = text.indexOf(">") - 1
        return if (open >= 0 && close > open) {
            open..close
        } else {
            null
        }
    }
}
