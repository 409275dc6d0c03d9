package com.jaldavex.androidusermodule.domain.accountreactivation

/**
 * securityQuestion is given by the first step: the question the second step asks.
 */
data class ReactivationAccountResponse(
    val isSuccess: Boolean = false,
    val securityQuestion: String? = null
)
