package com.jaldavex.androidusermodule.domain.user.api.v1

import com.jaldavex.androidusermodule.domain.user.model.LegalAuth

/**
 * An API implementation of a User
 */
class UserV1Dto(

        val userId: Long? = null,

        val username: String? = null,

        val email: String? = null,

        val balance: Double = 0.0,

        val freebetBalance: Double? = null,

        val currencySymbol: String? = null,

        val currency: String? = null,

        val siteCode: String? = null,

        val languageCode: String? = null,

        val countryCode: String? = null,

        val lastLoginDate: String? = null,

        val isRestrictedAccess: Boolean? = null,

        val isRestrictedForMarketingReasons: Boolean? = null,

        val reactivationDate: String? = null,

        val reasonId: Int? = null,

        val culture: String? = null,

        val timeZone: Int? = null,

        val legalAuth: LegalAuth? = null,

        val segment: String? = null,

        val isSuspicious: Boolean? = null,

        val isActivationCodeValid: Boolean? = null,

        val code: Int? = null
)
