/*
 * Maps the API DTO to the parcelable domain model field by field. The JvmName fixes the Java class
 * name that holds this extension function.
 */
@file:JvmName("RecapLoginDataValidationKt")

package com.jaldavex.androidusermodule.domain.user.recaplogin.model

import com.jaldavex.androidusermodule.domain.user.recaplogin.api.v2.RecapLoginDataValidationDto

fun RecapLoginDataValidationDto.toDomain(): RecapLoginDataValidation =
    RecapLoginDataValidation(
        fieldName = this.fieldName,
        fieldType = this.fieldType,
        fieldValue = this.fieldValue,
        isValid = this.isValid,
        validateRules = this.validateRules
    )
