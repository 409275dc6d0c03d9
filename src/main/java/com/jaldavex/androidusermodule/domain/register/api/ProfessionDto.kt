/*
 * A profession as a nullable id and name, kept as received.
 */
package com.jaldavex.androidusermodule.domain.register.api

data class ProfessionDto(val id: Long?, val name: String?)
