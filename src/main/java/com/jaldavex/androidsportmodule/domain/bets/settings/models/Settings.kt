package com.jaldavex.androidsportmodule.domain.bets.settings.models

data class Settings(
    val minimumOddsLimit: Double = MINIMUM_ODDS,
    val maximumOddsLimit: Double = MAXIMUM_ODDS,
    val minimumOddsLimitLive: Double = MINIMUM_ODDS,
    val minimumStakeAmount: Double = MINIMUM_STAKE_AMOUNT,
    val maximumNumberOfStakes: Int = MAXIMUM_STAKE_COUNT,
    val appliedBetBonusInfo: AppliedBetBonusInfo? = null,
    val isStreamingAvailable: Boolean = false,
    val isCashoutEnabled: Boolean = false,
    val isFreebetEnabled: Boolean = false,
) {
    companion object {
        internal const val MAXIMUM_ODDS = 50000.0
        internal const val MAXIMUM_STAKE_COUNT = 20
        /**
         * Also the default for minimumOddsLimitLive, which has no constant of its own.
         */
        internal const val MINIMUM_ODDS = 1.1
        internal const val MINIMUM_STAKE_AMOUNT = 0.1
    }
}
