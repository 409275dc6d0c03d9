/*
 * Turns ClaimableDto lists into typed Claimable rewards. DTOs are dropped when their type is
 * unrecognised or their amount entry is missing or not numeric.
 */
package com.jaldavex.androidusermodule.domain.user.mission.model.claimable

import com.jaldavex.androidusermodule.domain.user.mission.dto.ClaimableDto

object ClaimableFactory {

    fun from(dtos: List<ClaimableDto>): List<Claimable> = dtos.mapNotNull { dto ->
        when {
            // For example, type FREEBET with content amount "5.5" gives FreebetClaimable(5.5). An
            // amount of "abc" yields null, which mapNotNull removes.
            dto.type == TYPE_FREEBET -> dto.content?.get(PARAM_FREEBET_AMOUNT)?.toDoubleOrNull()?.let { freebetAmount ->
                FreebetClaimable(freebetAmount)
            }

            dto.type == TYPE_BONUS_MONEY -> dto.content?.get(PARAM_BONUS_MONEY_AMOUNT)?.toDoubleOrNull()?.let { bonusMoneyAmount ->
                BonusMoneyClaimable(bonusMoneyAmount)
            }

            else -> null
        }
    }

    private const val TYPE_FREEBET = "FREEBET"
    private const val TYPE_BONUS_MONEY = "BONUSMONEY"
    private const val PARAM_FREEBET_AMOUNT = "amount"
    private const val PARAM_BONUS_MONEY_AMOUNT = "amount"
}
