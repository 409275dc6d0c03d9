package com.jaldavex.androidusermodule.domain.user.model

/**
 * The codes have gaps (4 and 6 are absent), so they cannot be treated as ordinals.
 */
enum class UserStatus(val value: Int) {
    IN_VALIDATION(1),
    VALIDATED(2),
    SAFE(3),
    LIMITED(5),         // Limited account
    STANDBY(7),         // Standby account
    ACCOUNT_DESACTIVATED_BY_USER(8),             // Account desactivated by the user
    ACCOUNT_DESACTIVATED_BY_JALDAVEX(9),

    OTHER(-1),
}
