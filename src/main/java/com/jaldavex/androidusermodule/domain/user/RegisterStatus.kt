/*
 * Holds a user and an optional regulation token, constructible only inside this module.
 */
package com.jaldavex.androidusermodule.domain.user

import com.jaldavex.androidusermodule.domain.user.model.User

data class RegisterStatus internal constructor(val user: User, val regulationToken: String?)
