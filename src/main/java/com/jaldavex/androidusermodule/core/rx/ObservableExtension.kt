@file:JvmName("ObservableExtension")

package com.jaldavex.androidusermodule.core.rx

import app.errors.ErrorLogger
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import m.c.MaybeSource
import m.c.Observable
import m.c.Single
import m.c.h0.Consumer
import m.c.h0.Function

/**
 * The mapper must be crossinline because it is invoked inside the Function lambda, not directly in
 * this inline body.
 */
inline fun <T, R : Any> Observable<T>.flatMapSingleIgnoreError(
    crossinline mapper: (T) -> Single<R>,
    logger: ErrorLogger
): Observable<R> =
    d(Function<T, MaybeSource<R>> { item ->
        // errors are logged, then ignored
        mapper(item)
            .b(Consumer { e: Throwable -> logger.logUnwrapped(e) })
            .h()
            .c()
    })

fun <T> Observable<T>.retryNTimesWithDelay(
    times: Int,
    delayMs: Long = 300
): Observable<T> = j { attempts ->
    val counter = AtomicInteger()
    attempts.b {
        // The pre-increment count is compared, so with times = 2 the first two attempts take the
        // first branch and the third takes the second.
        if (counter.getAndIncrement() < times) Observable.c(delayMs, TimeUnit.MILLISECONDS) else Observable.a(
            it
        )
    }
}
