/*
 * The promo code check's answer, false by default.
 */
package com.jaldavex.androidusermodule.domain.register

data class PromoCodeValidResponse(val isPromoValid: Boolean = false)
