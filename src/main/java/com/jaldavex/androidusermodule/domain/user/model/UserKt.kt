/*
 * Maps the v3 and v1 user payloads onto the domain User, wrapping username, email and encrypted
 * password in ProtectedProperty and replacing absent flags and numbers with fixed defaults; v3
 * also parses its status text with toIntOrNull, so text that is not an integer becomes null.
 */
@file:JvmName("UserKt")

package com.jaldavex.androidusermodule.domain.user.model

import com.jaldavex.androidusermodule.domain.user.api.v1.UserV1Dto
import com.jaldavex.androidusermodule.domain.user.api.v3.UserV3Dto

/**
 * Missing flags become false, and missing reasonId and timeZone become 0.
 */
fun UserV3Dto.toDomain() =
    User(
        userId = this.userId,
        username = ProtectedProperty(this.username),
        email = ProtectedProperty(this.email),
        balance = this.balance,
        encryptedPassword = ProtectedProperty(this.encryptedPassword),
        freebetBalance = this.freebetBalance ?: 0.0,
        currencyCode = this.currencyCode,
        currencySymbol = this.currencySymbol,
        culture = this.culture,
        siteCode = this.siteCode,
        languageCode = this.languageCode,
        countryCode = this.countryCode,
        isRestrictedAccess = this.isRestrictedAccess ?: false,
        isRestrictedForMarketingReasons = this.isRestrictedForMarketingReasons ?: false,
        isSuspicious = this.isSuspicious ?: false,
        lastLoginDate = this.lastLoginDate,
        reactivationDate = this.reactivationDate,
        reasonId = this.reasonId ?: 0,
        timeZone = this.timeZone ?: 0,
        legalAuth = this.legalAuth,
        segment = this.segment,
        isActivationCodeValid = this.isActivationCodeValid ?: false,
        code = this.code,
        hasAlreadyDeposited = hasAlreadyDeposited ?: false,
        hasToSetBankAccount = hasToSetBankAccount ?: false,
        hasToSetLimit = this.hasToSetLimit ?: false,
        status = this.status?.toIntOrNull(),
    )

/**
 * Unlike v3, the password is wrapped as null, and currency is filled while currencyCode is set to
 * null. The deposit flags are constants rather than read from the payload: hasAlreadyDeposited is
 * false, and hasToSetBankAccount and hasToSetLimit are true, so every v1 user maps with bank
 * account and limit setup pending, and status is null. The other defaults match v3: missing flags
 * become false, missing reasonId and timeZone become 0, and a missing freebetBalance becomes 0.0.
 */
fun UserV1Dto.toDomain() =
    User(
        userId = this.userId,
        username = ProtectedProperty(this.username),
        email = ProtectedProperty(this.email),
        balance = this.balance,
        encryptedPassword = ProtectedProperty(null),
        freebetBalance = this.freebetBalance ?: 0.0,
        currency = this.currency,
        currencyCode = null,
        currencySymbol = this.currencySymbol,
        culture = this.culture,
        siteCode = this.siteCode,
        languageCode = this.languageCode,
        countryCode = this.countryCode,
        isRestrictedAccess = this.isRestrictedAccess ?: false,
        isRestrictedForMarketingReasons = this.isRestrictedForMarketingReasons ?: false,
        isSuspicious = this.isSuspicious ?: false,
        lastLoginDate = this.lastLoginDate,
        reactivationDate = this.reactivationDate,
        reasonId = this.reasonId ?: 0,
        timeZone = this.timeZone ?: 0,
        legalAuth = this.legalAuth,
        segment = this.segment,
        isActivationCodeValid = this.isActivationCodeValid ?: false,
        code = this.code,
        hasAlreadyDeposited = false,
        hasToSetBankAccount = true,
        hasToSetLimit = true,
        status = null,
    )
