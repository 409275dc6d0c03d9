package com.jaldavex.androidsportmodule.domain.mybets.api.v3

/**
 * Current cash-out block of a placed bet; the app reads none of its fields.
 */
class CurrentCashOutInfoDto
