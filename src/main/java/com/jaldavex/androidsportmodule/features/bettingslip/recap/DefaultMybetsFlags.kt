/*
 * Supplies one shared flag set, all false, for each row of the recap's StatusSelectionView.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import com.jaldavex.androidsportmodule.features.main.mybets.ui.BetSelectionFlags

object DefaultMybetsFlags : BetSelectionFlags {
    override val isHighlighted = false
    override val isInteractive = false
    override val isAvailable = false
}
