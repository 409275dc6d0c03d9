/*
 * A postal address as two street lines, a postcode and a city, all nullable.
 */
package com.jaldavex.androidusermodule.domain.user.personalinformation.dto

data class AddressDto(
    val streetAddress: String?,
    val streetAddress2: String?,
    val postcode: String?,
    val city: String?
)
