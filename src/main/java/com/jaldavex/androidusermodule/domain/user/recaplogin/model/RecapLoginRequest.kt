/*
 * Groups the activation item, validation items and credentials of a recap login. Only credentials
 * can be reassigned.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model

import com.jaldavex.androidusermodule.domain.user.model.UserCredentialsRequest

data class RecapLoginRequest(
    val activationRecapItem: LoginRecapValidateActivationItem,
    val dataValidationRecapItem: LoginRecapValidateItems,
    var credentials: UserCredentialsRequest,
)
