package com.jaldavex.androidsportmodule.domain.bets.settings.api

/**
 * Data Transfer Object (DTO) for BettingPermission.
 *
 * @property isBettingAllowed Indicates whether betting is allowed.
 * @property betErrorCode The error code associated with the betting permission.
 * @property errorHeaderText The header text of the betting permission error.
 * @property errorText The text of the betting permission error.
 */
data class BettingPermissionDto(
    val isBettingAllowed: Boolean? = null,
    val betErrorCode: String? = null,
    val errorHeaderText: String? = null,
    val errorText: String? = null,
)
