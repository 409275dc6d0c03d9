/*
 * Enumerates four limit kinds: weekly bet, weekly deposit, automatic withdraw and amount to keep.
 */
package com.jaldavex.androidsportmodule.domain.limits

enum class LimitType {
    WEEKLY_BET,
    WEEKLY_DEPOSIT,
    AUTOMATIC_WITHDRAW,
    AMOUNT_TO_KEEP
}
