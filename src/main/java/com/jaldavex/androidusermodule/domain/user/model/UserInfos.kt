/*
 * Holds a user's balances and first-deposit flags; the sport amounts are recomputed on each read.
 */
package com.jaldavex.androidusermodule.domain.user.model

data class UserInfos(
    val universeBalances: List<UniverseBalance>? = null,
    val blockedfunds: Double = 0.0,
    val bonusbalance: Double = 0.0,
    val ringFencedCasinoBalanace: Double = 0.0,
    val status: Int = 0,
    val withdrawable: Double = 0.0,
    val freebetBalance: Double = 0.0,
    var hasToSetLimits: Boolean = false,
    var hasToSetBankAccount: Boolean = false,
    var isFirstDeposit: Boolean = false
) {
    val sportBonus: Double
        get() {
            // Adds to bonusbalance each universe balance covering several universes, one of them
            // sport: bonusbalance 5 plus 10 for universes [1, 2] gives 15, while a balance for [1]
            // alone is skipped, and a null list leaves just bonusbalance.
            var bonus = bonusbalance
            universeBalances?.filter { it.universes.size > 1 && it.universes.contains(SPORT_UNIVERSE_ID) }
                ?.forEach { bonus += it.balance }
            return bonus
        }

    val sportBalanceWithBonus: Double get() = withdrawable + sportBonus

    /**
     * Overwrites the three mutable flags in place from the response.
     */
    fun updateFirstDepositInfos(firstDepositResponse: FirstDepositResponse) {
        hasToSetBankAccount = firstDepositResponse.hasToSetBankAccount()
        hasToSetLimits = firstDepositResponse.hasToSetLimits()
        isFirstDeposit = firstDepositResponse.isFirstDeposit()
    }

    companion object {
        private const val SPORT_UNIVERSE_ID = 1
    }
}
