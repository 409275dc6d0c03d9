/*
 * Maps an API login token to the domain model, dropping expiresIn and refreshToken.
 */
@file:JvmName("LoginTokenKt")

package com.jaldavex.androidusermodule.domain.user.login.model

import com.jaldavex.androidusermodule.domain.user.login.api.LoginTokenDto

fun LoginTokenDto.toDomain() = LoginToken(context, auth)
