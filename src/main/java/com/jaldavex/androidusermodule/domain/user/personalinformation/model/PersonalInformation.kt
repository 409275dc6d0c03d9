/*
 * Defines the domain model of a user's personal information and the mapping to it from its DTO.
 * The mapping copies the other fields unchanged, passing on the same address and phone DTO
 * objects. Only the nullable updatable flag is turned into a plain Boolean.
 */
package com.jaldavex.androidusermodule.domain.user.personalinformation.model

import com.jaldavex.androidusermodule.domain.user.personalinformation.dto.AddressDto
import com.jaldavex.androidusermodule.domain.user.personalinformation.dto.PersonalInformationDto
import com.jaldavex.androidusermodule.domain.user.personalinformation.dto.PhoneNumberDto

/**
 * Unlike the DTO, isAddressUpdatable is a non-null Boolean here.
 */
data class PersonalInformation(
    val isAddressUpdatable: Boolean,
    val firstName: String?,
    val lastName: String?,
    val birthdate: String?,
    val email: String?,
    val address: AddressDto?,
    val phoneNumber: PhoneNumberDto?
)

/** A missing updatable flag keeps the address locked. */
fun PersonalInformationDto.toDomain() = PersonalInformation(
    isAddressUpdatable = isAdressUpdatable ?: false,
    firstName = firstName,
    lastName = lastName,
    birthdate = birthdate,
    email = email,
    address = address,
    phoneNumber = phoneNumber
)
