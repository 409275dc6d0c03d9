package com.jaldavex.androidusermodule.domain.register

/**
 * The partner and zone the user came from, sent with the registration.
 */
data class PartnerData(
    val partnerCode: String,
    val zoneCode: String
)
