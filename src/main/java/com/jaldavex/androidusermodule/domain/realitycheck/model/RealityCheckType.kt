package com.jaldavex.androidusermodule.domain.realitycheck.model

/**
 * value is the code the API sends. FORCED checks cannot be switched off by the user.
 */
enum class RealityCheckType(val value: Int) {
    FORCED(0),
    OPTIONAL(1)
}
