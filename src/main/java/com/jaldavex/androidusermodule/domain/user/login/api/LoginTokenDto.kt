/*
 * Holds the login token fields returned by the API, each optional.
 */
package com.jaldavex.androidusermodule.domain.user.login.api

data class LoginTokenDto(
    val context: String? = null,
    val auth: String? = null,
    val expiresIn: Long? = null,
    val refreshToken: String? = null
)
