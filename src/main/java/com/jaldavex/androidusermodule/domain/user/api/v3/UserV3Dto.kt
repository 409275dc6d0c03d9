package com.jaldavex.androidusermodule.domain.user.api.v3

import com.jaldavex.androidusermodule.domain.user.document.api.UserDocumentsDto
import com.jaldavex.androidusermodule.domain.user.model.LegalAuth

/**
 * An API implementation of a User
 */

class UserV3Dto(
        val userId: Long? = null,

        val username: String? = null,

        val email: String? = null,

        val balance: Double = 0.0,

        val encryptedPassword: String? = null,

        val freebetBalance: Double? = null,

        val currency: Int? = null,

        val currencyCode: String? = null,

        val currencySymbol: String? = null,

        val culture: String? = null,

        val siteCode: String? = null,

        val languageCode: String? = null,

        val countryCode: String? = null,

        val isRestrictedAccess: Boolean? = null,

        val isRestrictedForMarketingReasons: Boolean? = null,

        val isSuspicious: Boolean? = null,

        val lastLoginDate: String? = null,

        val reactivationDate: String? = null,

        val reasonId: Int? = null,

        val timeZone: Int? = null,

        val legalAuth: LegalAuth? = null,

        val segment: String? = null,

        val isActivationCodeValid: Boolean? = null,

        val code: Int? = null,

        val document: UserDocumentsDto? = null,

        val hasAlreadyDeposited: Boolean? = false,

        val hasToSetBankAccount: Boolean? = false,

        val hasToSetLimit: Boolean? = false,

        val amms: String? = null,

        val credentialMessages: String? = null,

        val informativeMessage: String? = null,

        val isRedirectDepositNeeded: Boolean? = false,

        val lastLoginDateIso: String? = null,

        val status: String? = null
)
