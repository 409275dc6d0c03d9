/*
 * All fields default, so UniverseBalance() means no universe and zero balances.
 */
package com.jaldavex.androidusermodule.domain.user.model

data class UniverseBalance(
    val universe: String? = null,
    val universes: List<Int> = emptyList(),
    val balance: Float = 0f,
    val canBeWagered: Float = 0f,
    val ringFencedFunds: Float = 0f
)
