/*
 * API-side shape of one field's validation data; every property has a default, so partial input
 * still constructs.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.api.v2

data class RecapLoginDataValidationDto(
    val fieldName: String? = null,
    val fieldType: String? = null,
    val fieldValue: String? = null,
    val isValid: Boolean = false,
    val validateRules: List<Int>? = null
)
