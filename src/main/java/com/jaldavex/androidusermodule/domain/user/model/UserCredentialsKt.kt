@file:JvmName("UserCredentialsKt")

package com.jaldavex.androidusermodule.domain.user.model

fun UserCredentialsRequest.toDomain() = UserCredentials(login, password, birthdate)

fun UserCredentials.toRequest(footprint: String? = null) =
    UserCredentialsRequest(login, password, birthdate, footprint)
