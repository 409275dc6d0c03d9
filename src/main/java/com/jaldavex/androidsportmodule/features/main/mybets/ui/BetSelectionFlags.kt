/*
 * Three read-only boolean flags that a bet selection implementation exposes.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

interface BetSelectionFlags {
    val isAvailable: Boolean
    val isInteractive: Boolean
    val isHighlighted: Boolean
}
