/*
 * Returns true only when the given locked flag is false.
 */
package com.jaldavex.sdk.navigation

import io.reactivex.functions.Function

object NotLockedPredicate : Function<Boolean, Boolean> {
    override fun apply(isLocked: Boolean): Boolean = !isLocked
}
