package com.jaldavex.androidusermodule.domain.register

import com.jaldavex.androidusermodule.domain.user.model.RegisterCode

/**
 * A registration the server refused, with its code.
 */
class RegisterError(val registerCode: RegisterCode) : Exception("Register failed: $registerCode")
