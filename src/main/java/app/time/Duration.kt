/*
 * Pairs an amount with the TimeUnit that gives its scale.
 */
package app.time

import java.util.concurrent.TimeUnit

data class Duration(
    val amount: Long,
    val unit: TimeUnit
)
