/*
 * Bundles one registration: a RegisterModel, plus an optional PartnerData (gSko) and an optional
 * footprint string.
 */
package com.jaldavex.androidusermodule.domain.register

data class RegisterRequest(
    val registerModel: RegisterModel,
    val gSko: PartnerData?,
    val footprint: String?
)
