package com.jaldavex.androidusermodule.domain.register

import com.jaldavex.androidusermodule.domain.town.Town

/**
 * The new account as the register endpoint takes it.
 */
data class RegisterModel(
    val gender: String?,
    val firstName: String?,
    val lastName: String?,
    val usualName: String?,
    val birthdate: String?,
    val email: String?,
    val termsAndConditionsAccepted: Boolean,
    val newsletter: Boolean,
    val address: String?,
    val addressComplement: String?,
    val zipCode: String?,
    val districtId: Long?,
    val town: Town?,
    val birthCountryCode: String?,
    val birthTown: Town?,
    val professionId: Long?,
    val nationalityCode: String?,
    val phoneCode: String?,
    val mobileNumber: String?,
    val civilId: String?,
    val taxId: String?,
    val idNumber: String?,
    val noId: Boolean,
    val login: String?,
    val password: String?,
    val securityQuestionId: Int?,
    val securityAnswer: String?,
    val referral: String?,
    val promotionalCode: String?
)
