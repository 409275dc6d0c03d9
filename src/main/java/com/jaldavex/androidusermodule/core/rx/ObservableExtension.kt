/*
 * Error-tolerant Rx operators: one maps each item through a Single, logging and dropping failures
 * instead of ending the stream, and the other resubscribes after errors with a fixed delay, up to
 * a set count.
 */
@file:JvmName("ObservableExtension")

package com.jaldavex.androidusermodule.core.rx

import app.errors.ErrorLogger
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

inline fun <T, R : Any> Observable<T>.flatMapSingleIgnoreError(
    crossinline mapper: (T) -> Single<R>,
    logger: ErrorLogger
): Observable<R> =
    flatMapMaybe(Function<T, MaybeSource<R>> { item ->
        // errors are logged, then ignored
        mapper(item)
            .doOnError(Consumer { e: Throwable -> logger.logUnwrapped(e) })
            .toMaybe()
            .onErrorComplete()
    })

fun <T> Observable<T>.retryNTimesWithDelay(
    times: Int,
    delayMs: Long = 300
): Observable<T> = retryWhen { attempts ->
    val counter = AtomicInteger()
    attempts.flatMap {
        // The counter is created per subscription. With times = 2, the first two errors each wait
        // delayMs and then resubscribe, and the third error goes downstream.
        if (counter.getAndIncrement() < times) Observable.timer(delayMs, TimeUnit.MILLISECONDS) else Observable.error(
            it
        )
    }
}
