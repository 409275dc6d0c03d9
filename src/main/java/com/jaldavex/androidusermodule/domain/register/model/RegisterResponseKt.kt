/*
 * Converts a registration API response into RegisterResponse using the user and login-token
 * mappers. A missing token stays null, and the regulation token passes through unchanged.
 */
@file:JvmName("RegisterResponseKt")

package com.jaldavex.androidusermodule.domain.register.model

import com.jaldavex.androidusermodule.domain.register.api.RegisterResponseDto
import com.jaldavex.androidusermodule.domain.user.login.model.toDomain
import com.jaldavex.androidusermodule.domain.user.model.toDomain

fun RegisterResponseDto.toDomain(): RegisterResponse = RegisterResponse(
    user = user.toDomain(),
    regulationToken = regulationToken,
    token = token?.toDomain(),
)
