/*
 * Identifies a system bet by systemCode, reference and name; every field is nullable.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class SystemBetInfoDto(
    val systemCode: String? = null,
    val reference: String? = null,
    val name: String? = null
)
