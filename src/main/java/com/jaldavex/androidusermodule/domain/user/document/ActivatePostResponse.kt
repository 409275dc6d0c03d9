/*
 * Result of the activation request; success is nullable and defaults to false.
 */
package com.jaldavex.androidusermodule.domain.user.document

data class ActivatePostResponse(val success: Boolean? = false)
