/*
 * Reads the user's balance figures and the freebet setting afresh on each property access and
 * caches nothing. When there is no user or no user infos, each figure falls back to zero and the
 * map falls back to empty.
 */
package com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo

import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.model.UserInfos
import javax.inject.Inject

class UserBalanceInfoViewModel @Inject constructor(
        private val userManager: AppUserManager,
        private val betsSettingsManager: BetsSettingsManager
) {

    private val userInfos : UserInfos?
        get() {
            val user = userManager.user
            return user?.userInfos
        }

    val freebetBalance : Double
        get() {
            return userInfos?.freebetBalance ?: 0.0
        }

    val isFreebetEnabled: Boolean
        get() {
            return betsSettingsManager.getSettings().isFreebetEnabled
        }

    val sportBalanceWithBonus : Double
        get() {
            return userInfos?.sportBalanceWithBonus ?: 0.0
        }

    val sportBonus : Double
        get() {
            return userInfos?.sportBonus ?: 0.0
        }

    /**
     * Copies the universe balances into a LinkedHashMap so that rows keep the source order. A
     * later entry for the same universe overwrites the earlier one, and all null universe names
     * collapse onto one key.
     */
    val universeBalanceMap : Map<String, Float>
        get() {
            val universeBalances = userInfos?.universeBalances
            if (universeBalances != null) {
                val resultMap = LinkedHashMap<String, Float>()
                universeBalances.map {
                    resultMap[it.universe.orEmpty()] = it.balance
                }
                return resultMap
            }
            return emptyMap()
        }

    val withdrawable : Double
        get() {
            return userInfos?.withdrawable ?: 0.0
        }
}
