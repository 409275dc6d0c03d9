/*
 * Bundles a user id, a date, an amount and a limit type.
 */
package com.jaldavex.androidsportmodule.domain.limits

import java.util.Date

data class LimitPendingNotification(
    val userId: Long,
    val date: Date,
    val amount: Int,
    val type: LimitType
)
