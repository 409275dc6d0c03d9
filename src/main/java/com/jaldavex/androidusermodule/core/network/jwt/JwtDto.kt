/*
 * Handshake response body. Every field except isAdmin is nullable with a null default, so a
 * missing field can stay null, while isAdmin must always be present.
 */
package com.jaldavex.androidusermodule.core.network.jwt

data class JwtDto(val countryCode: String? = null,
                  val culture: String? = null,
                  val currency: String? = null,
                  val currencySymbol: String? = null,
                  val device: String? = null,
                  val isAdmin: Boolean,
                  val languageCode: String? = null,
                  val siteCode: String? = null,
                  val token: String? = null)
