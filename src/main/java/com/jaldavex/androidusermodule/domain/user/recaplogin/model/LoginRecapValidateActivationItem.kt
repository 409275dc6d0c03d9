package com.jaldavex.androidusermodule.domain.user.recaplogin.model

/**
 * The activation code the user typed on the recap, sent with its confirmation.
 */
data class LoginRecapValidateActivationItem(val activationCode: String?)
