/*
 * Request body for the handshake POST, and all four fields are required non-null strings.
 */
package com.jaldavex.androidusermodule.core.network.jwt

data class JwtRequestBody(val channel: String,
                          val universe: String,
                          val languageCode: String,
                          val siteCode: String)
