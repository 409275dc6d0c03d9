/*
 * A district as a nullable id, name and code, kept as received.
 */
package com.jaldavex.androidusermodule.domain.register.api

data class DistrictDto(val id: Long?, val name: String?, val code: String?)
