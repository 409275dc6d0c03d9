/*
 * Describes an event for cashout bet details, with its id, live flag, names and links, each
 * nullable and null by default.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

data class CashOutBetDetailEventResourcesDto(
    val id: Int? = null,
    val isLive: Boolean? = null,
    val names: List<String>? = null,
    val description: String? = null,
    val name: String? = null,
    val link: String? = null,
    val linkDirect: String? = null,
    val linkShort: String? = null
)
