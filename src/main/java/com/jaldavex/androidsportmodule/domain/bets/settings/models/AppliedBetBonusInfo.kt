package com.jaldavex.androidsportmodule.domain.bets.settings.models

/**
 * Model of applied bet bonus information.
 *
 * @property multipleBoostId Id of the boost
 * @property minOdds Minimum odds of the multiple bet bonus
 * @property minNbSelection Minimum number of selections to apply to odds boost
 * @property maxNbSelection Maximum number of selections to apply to odds boost
 * @property bonusSteps List of percentages to apply to winnings
 * @property isGrossWinnings Value indicating percentage should be applied before or after calculating total net winnings
 * @property maxBoostAmount Maximum amount to earn with the boost
 */
data class AppliedBetBonusInfo(
    val multipleBoostId: Long,
    val minOdds: Double,
    val minNbSelection: Int,
    val maxNbSelection: Int,
    val bonusSteps: List<BonusStep>,
    val isGrossWinnings: Boolean,
    val maxBoostAmount: Double,
) {
    /**
     * Fallback bounds for the multiple-bet bonus. BONUS_MINIMUM_ODDS equals Settings.MINIMUM_ODDS
     * (1.1), so changing only one lets the bonus odds floor drift from the general odds floor.
     */
    companion object {
        /**
         * Default value for minimum selection.
         */
        internal const val BONUS_MINIMUM_SELECTION = 2

        /**
         * Default value for maximum selection.
         */
        internal const val BONUS_MAXIMUM_SELECTION = 20

        /**
         * Default value for minimum odds.
         */
        internal const val BONUS_MINIMUM_ODDS = 1.1
    }
}
