/*
 * Converts a cash-out state DTO to CashoutState, defaulting a missing stake id or hash to zero.
 */
package com.jaldavex.androidsportmodule.domain.cashout.model

import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutStateDto

fun CashOutStateDto.toDomain(): CashoutState {
    return CashoutState(
        stakeId = stakeId ?: 0,
        cashOutStakeHash = cashOutStakeHash ?: 0
    )
}
