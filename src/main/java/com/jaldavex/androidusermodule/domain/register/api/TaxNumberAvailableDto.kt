/*
 * Reply of the tax number check; isAvailable is nullable, so callers must handle its absence.
 */
package com.jaldavex.androidusermodule.domain.register.api

data class TaxNumberAvailableDto(val isAvailable: Boolean?)
