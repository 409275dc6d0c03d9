/*
 * Defines three fixed limit presets, each supplying its own four values, and turns a preset into a
 * domain Limits. The toProfile extensions perform the reverse lookup by exact comparison.
 */
package com.jaldavex.androidsportmodule.domain.limits

import com.jaldavex.androidsportmodule.domain.limits.model.Limits

enum class LimitsProfile {
    BEGINNER {
        override val weeklyMaxBet: Int = 750
        override val weeklyMaxDeposit: Int = 250
        // Each preset's withdraw threshold is one above its weekly deposit cap, here 251 against
        // 250.
        override val automaticWithdraw: Int = 251
        override val amountToKeep: Int = 100
    },
    AMATEUR {
        override val weeklyMaxBet: Int = 1500
        override val weeklyMaxDeposit: Int = 500
        override val automaticWithdraw: Int = 1001
        override val amountToKeep: Int = 250
    },
    EXPERT {
        override val weeklyMaxBet: Int = 15000
        override val weeklyMaxDeposit: Int = 5000
        override val automaticWithdraw: Int = 10001
        override val amountToKeep: Int = 2500
    };

    abstract val amountToKeep: Int
    abstract val automaticWithdraw: Int
    abstract val weeklyMaxBet: Int
    abstract val weeklyMaxDeposit: Int

    /**
     * automaticWithdraw fills withdrawThreshold, the same field pairing that the toProfile lookups
     * compare.
     */
    fun toLimit(): Limits {
        return Limits(
            amountToKeep = this.amountToKeep,
            weeklyMaxBet = this.weeklyMaxBet,
            weeklyMaxDeposit = this.weeklyMaxDeposit,
            withdrawThreshold = this.automaticWithdraw
        )
    }
}
