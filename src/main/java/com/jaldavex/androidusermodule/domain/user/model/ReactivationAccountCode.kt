/*
 * Names the integer result codes of account reactivation, carried in value, with UNKNOWN_ERROR(-1)
 * as the only negative code.
 */
package com.jaldavex.androidusermodule.domain.user.model

enum class ReactivationAccountCode(val value: Int) {

    UNKNOWN_ERROR(-1),
    OK_USERNAME_EMAIL_WITHOUT_CUSTOMER_DETAILS(0),
    WRONG_USERNAME_EMAIL(1),
    ACCOUNT_BLOCKED_WITHOUT_REASON(2),
    FIVE_FAILED_SECURITY_ATTEMPTS(3),
    THREE_FAILED_SECURITY_ATTEMPTS(4),
    ONE_TWO_FOUR_FAILED_SECURITY_ATTEMPTS(5),
    ACCOUNT_BLOCKED_WITH_REASON(6);
}
