/*
 * Personal details as received: names, birthdate as a string, email, address, phone and a nullable
 * address-updatable flag.
 */
package com.jaldavex.androidusermodule.domain.user.personalinformation.dto

data class PersonalInformationDto(
    val isAdressUpdatable: Boolean?,
    val firstName: String?,
    val lastName: String?,
    val birthdate: String?,
    val email: String?,
    val address: AddressDto?,
    val phoneNumber: PhoneNumberDto?
)
