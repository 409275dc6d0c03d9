/*
 * Screen ids that SportInAppFullScreenManager requests messages for, plus two reward-amount keys,
 * both "amount".
 */
package com.jaldavex.androidsportmodule.domain.ralrezo

object InAppConstants {

    const val FREEBET_REWARD_AMOUNT = "amount"
    const val BONUS_MONEY_REWARD_AMOUNT = "amount"

    const val SCREEN_DEPOSIT = "Deposit"
    const val SCREEN_POPULAR = "Homepage/PopularBets"
    const val SCREEN_UNKNOWN = "Unknown"
}
