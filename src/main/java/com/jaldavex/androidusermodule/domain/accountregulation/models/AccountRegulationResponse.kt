package com.jaldavex.androidusermodule.domain.accountregulation.models

import com.jaldavex.androidusermodule.domain.user.model.LegalAuthenticationResult
import com.jaldavex.androidusermodule.domain.user.model.User

/**
 * With a regulation token the server answers the legal authentication, the user and its token;
 * without one the response stays empty.
 */
class AccountRegulationResponse @JvmOverloads constructor(
    val legalAuth: LegalAuthenticationResult? = null,
    val user: User? = null,
    val token: Token? = null
)
