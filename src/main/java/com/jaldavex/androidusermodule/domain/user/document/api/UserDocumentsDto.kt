/*
 * Carries one user's identity details, address, bank account, uploaded documents, upload limits
 * and verification or deposit counters as a single immutable value.
 */
package com.jaldavex.androidusermodule.domain.user.document.api

/**
 * Only state, isUserActivated and isIban lack defaults, so they must always be supplied. Every
 * other field may be null, including the documents list and bankAccount, so readers must handle
 * absence. Being a data class, equality and copy cover all fields.
 */
data class UserDocumentsDto(
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val userAddress: String? = null,
    val userAddress2: String? = null,
    val userZipCode: String? = null,
    val userTown: String? = null,
    val state: Int,
    val isUserActivated: Boolean,
    val isIban: Boolean,
    val bankAccount: BankAccountDto? = null,
    val documents: List<DocumentDto>? = null,
    val validFileExtensions: String? = null,
    val validFileSize: String? = null,
    val uploadIframeUrl: String? = null,
    val documentStatusMessage: String? = null,
    val nbDaysUntilIdentityDocumentExpiration: Int? = null,
    val depositState: Int? = null,
    val firstDepositAmount: String? = null,
    val frRemainingDaysToUpload: Double? = null,
    val frRemainingDaysToActivate: Double? = null,
    val frMinimumNumberOfDaysForCodeRegeneration: Int? = null,
    val frNumberOfDaysSinceActivationCodeSent: Double? = null,
    val identityValidationStatus: Int? = null
)
