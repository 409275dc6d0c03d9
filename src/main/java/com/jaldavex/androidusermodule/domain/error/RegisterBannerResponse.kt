package com.jaldavex.androidusermodule.domain.error

/**
 * The register banner image of a partner; empty when the partner has none.
 */
data class RegisterBannerResponse(val nativeRegisterBanner: String = "")
