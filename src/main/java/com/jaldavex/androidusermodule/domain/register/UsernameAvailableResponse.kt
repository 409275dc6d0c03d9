/*
 * Wraps the username availability flag, which defaults to false when not given.
 */
package com.jaldavex.androidusermodule.domain.register

data class UsernameAvailableResponse(val isPseudoAvailable: Boolean = false)
