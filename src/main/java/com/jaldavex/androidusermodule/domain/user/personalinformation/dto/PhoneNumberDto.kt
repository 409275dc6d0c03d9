/*
 * A phone number held as mobileNumber and phoneNumberCode, both nullable strings.
 */
package com.jaldavex.androidusermodule.domain.user.personalinformation.dto

data class PhoneNumberDto(
    val mobileNumber: String?,
    val phoneNumberCode: String?
)
