package com.jaldavex.androidusermodule.domain.user.model

/**
 * text: the HTML of a bonus's terms and conditions.
 */
data class BonusTermAndConditionsResponse(val text: String? = null)
