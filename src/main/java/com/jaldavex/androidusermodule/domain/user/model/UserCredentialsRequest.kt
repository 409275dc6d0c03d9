/*
 * Immutable credentials payload that adds an optional footprint to login, password and birthdate.
 */
package com.jaldavex.androidusermodule.domain.user.model

data class UserCredentialsRequest(
    val login: String,
    val password: String,
    val birthdate: String?,
    val footprint: String?,
)
