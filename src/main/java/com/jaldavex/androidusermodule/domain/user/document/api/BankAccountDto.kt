/*
 * Carries one bank account's details as nullable fields that default to null, so an instance can
 * be built from data that leaves out any field, including the id.
 */
package com.jaldavex.androidusermodule.domain.user.document.api

data class BankAccountDto(
        val id: Int? = null,
        val bankName: String? = null,
        val sortCode: String? = null,
        val fiscalCode: String? = null,
        val payee: String? = null,
        val branchAddress: String? = null,
        val accountType: String? = null,
        val additionalInfo1: String? = null,
        val additionalInfo2: String? = null,
        val additionalInfo3: String? = null,
        val accountNumber: String? = null,
        val bankCode: String? = null
)
