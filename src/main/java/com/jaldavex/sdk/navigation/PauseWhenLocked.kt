package com.jaldavex.sdk.navigation

import hu.akarnokd.rxjava2.operators.ObservableTransformers
import io.reactivex.Observable

/**
 * Holds back emissions of this [Observable] while the given [LockManager] reports a lock.
 */
fun <T> Observable<T>.pauseWhenLocked(
    lockManager: LockManager
): Observable<T> =
    compose(
        ObservableTransformers.valve(
            lockManager.observeLocked().map(NotLockedPredicate),
            true
        )
    )
