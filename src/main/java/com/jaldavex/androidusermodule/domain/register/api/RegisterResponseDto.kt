/*
 * Registration reply: the user, which is non-nullable, plus an optional login token and an
 * optional regulation token.
 */
package com.jaldavex.androidusermodule.domain.register.api

import com.jaldavex.androidusermodule.domain.user.api.v1.UserV1Dto
import com.jaldavex.androidusermodule.domain.user.login.api.LoginTokenDto

data class RegisterResponseDto(
    val user: UserV1Dto,
    val token: LoginTokenDto?,
    val regulationToken: String?
)
