/*
 * Selection id paired with a live flag; equality compares both fields.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models

data class Identifier(
    val id: Long,
    val isLive: Boolean
)
