package com.jaldavex.androidusermodule.domain.accountregulation.models

/**
 * The bank account and limits a regulated user gives; token is the regulation token of a user not
 * yet logged in.
 */
class AccountRegulation @JvmOverloads constructor(
    val iban: String?,
    val bic: String? = null,
    val bankName: String? = null,
    val weeklyMaxBet: Int? = null,
    val weeklyMaxDeposit: Int? = null,
    val withdrawThreshold: Int? = null,
    val amountToKeep: Int? = null,
    var token: String? = null
)
