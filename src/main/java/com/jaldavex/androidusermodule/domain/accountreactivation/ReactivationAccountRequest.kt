package com.jaldavex.androidusermodule.domain.accountreactivation

/**
 * One request shape for the three reactivation steps; each step reads what it needs.
 */
data class ReactivationAccountRequest(
    val login: String?,
    val email: String?,
    val securityAnswer: String?,
    val birthdate: String?,
    val phoneCode: String?,
    val mobileNumber: String?,
    val town: String?
)
