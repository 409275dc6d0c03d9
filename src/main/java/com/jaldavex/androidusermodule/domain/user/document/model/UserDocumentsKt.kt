/*
 * Converts a UserDocumentsDto into the UserDocuments domain model. Integer codes become enum
 * constants by matching each constant's dtoValue, and a null or unknown code falls back to
 * UNDEFINED instead of failing.
 */
@file:JvmName("UserDocumentsKt")

package com.jaldavex.androidusermodule.domain.user.document.model

import com.jaldavex.androidusermodule.domain.user.document.api.UserDocumentsDto

/**
 * Scans the constants in order and returns the first whose dtoValue equals the code; null or an
 * unmatched code such as 7 gives UNDEFINED.
 */
fun toAccountState(value: Int?) =
    UserDocuments.AccountState.values()
        .firstOrNull { value == it.dtoValue }
        ?: UserDocuments.AccountState.UNDEFINED

fun toDepositState(value: Int?) =
    UserDocuments.DepositState.values()
        .firstOrNull { value == it.dtoValue }
        ?: UserDocuments.DepositState.UNDEFINED

fun UserDocumentsDto.toDomain() = UserDocuments(
    state = toAccountState(state),
    depositState = toDepositState(depositState),
    documents = documents?.map { it.toDomain() }.orEmpty(),
    isUserActivated = isUserActivated,
    userAddress = userAddress,
    userAddress2 = userAddress2,
    userZipCode = userZipCode,
    userTown = userTown,
    documentStatusMessage = documentStatusMessage,
    frRemainingDaysToActivate = frRemainingDaysToActivate,
    frRemainingDaysToUpload = frRemainingDaysToUpload,
    frMinimumNumberOfDaysForCodeRegeneration = frMinimumNumberOfDaysForCodeRegeneration,
    frNumberOfDaysSinceActivationCodeSent = frNumberOfDaysSinceActivationCodeSent,
    ptIdentityValidationStatus = toIdentityStatus(identityValidationStatus)
)

/**
 * Works like toAccountState; for example, 9 gives REFUSED, while 3 matches nothing and gives
 * UNDEFINED.
 */
fun toIdentityStatus(value: Int?)  =
    UserDocuments.IdentityValidationStatus.values()
        .firstOrNull { value == it.dtoValue }
        ?: UserDocuments.IdentityValidationStatus.UNDEFINED
