/*
 * Converts the DTO into a domain LegalContext that keeps only the regulator type and reality-check
 * setting.
 */
@file:JvmName("LegalContextDtoKt")

package com.jaldavex.androidusermodule.domain.api

import com.jaldavex.androidusermodule.domain.error.LegalContext
import com.jaldavex.androidusermodule.domain.realitycheck.api.toDomain

fun LegalContextDto.toDomain(): LegalContext = LegalContext(
    toRegulatorType(),
    userRealityCheckLegalSetting?.toDomain(),
)
