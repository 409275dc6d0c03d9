/*
 * Reply of the civil id check; isAvailable is nullable, so callers must handle a reply without it.
 */
package com.jaldavex.androidusermodule.domain.register.api

data class CivilIdAvailableDto(val isAvailable: Boolean?)
