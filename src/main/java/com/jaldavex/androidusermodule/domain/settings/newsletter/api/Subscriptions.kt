/*
 * One subscription entry held as plain strings: an optional frequency, a required status and a
 * required type.
 */
package com.jaldavex.androidusermodule.domain.settings.newsletter.api

data class Subscriptions(
    val frequency: String? = null,
    val status: String,
    val type: String
)
