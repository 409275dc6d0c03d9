package com.jaldavex.sdk.navigation

import io.reactivex.Observable

/**
 * Holds back emissions of this [Observable] while the given [LockManager] reports a lock.
 */
fun <T> Observable<T>.pauseWhenLocked(
    lockManager: LockManager
): Observable<T> =
    compose(
        k.a.a.a.a.a(
            lockManager.observeLocked().map(NotLockedPredicate),
            true
        )
    )
