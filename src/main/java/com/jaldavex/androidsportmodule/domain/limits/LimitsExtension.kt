/*
 * Finds the first preset, in declaration order, whose limit values all equal the receiver's, or
 * null when none matches.
 */
package com.jaldavex.androidsportmodule.domain.limits

import com.jaldavex.androidsportmodule.domain.limits.api.LimitsRequest
import com.jaldavex.androidsportmodule.domain.limits.model.Limits

fun Limits.toProfile(hasWithdraw: Boolean = false): LimitsProfile? {
    LimitsProfile.values().forEach { profile ->
        profile.apply {
            // Inside apply, bare names read the preset and this@toProfile reads the receiver. With
            // hasWithdraw true the kept amount is not compared, so 750/250/251 with any
            // amountToKeep gives BEGINNER.
            if (weeklyMaxBet == this@toProfile.weeklyMaxBet &&
                weeklyMaxDeposit == this@toProfile.weeklyMaxDeposit &&
                automaticWithdraw == this@toProfile.withdrawThreshold &&
                (amountToKeep == this@toProfile.amountToKeep || hasWithdraw)
            ) {
                return this
            }
        }
    }
    return null
}

fun LimitsRequest.toProfile(): LimitsProfile? {
    LimitsProfile.values().forEach { profile ->
        profile.apply {
            // Same lookup for a request, but it always compares all four values.
            if (weeklyMaxBet == this@toProfile.weeklyMaxBet &&
                weeklyMaxDeposit == this@toProfile.weeklyMaxDeposit &&
                automaticWithdraw == this@toProfile.withdrawThreshold &&
                amountToKeep == this@toProfile.amountToKeep
            ) {
                return this
            }
        }
    }
    return null
}
