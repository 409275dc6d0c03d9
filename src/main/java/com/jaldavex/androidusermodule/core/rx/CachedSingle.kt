/*
 * Shares one retried, cached fetch: single() reuses its cached Single until refresh is asked or no
 * value is stored, and it records each success in lastValue. fetch() and value() subscribe to
 * start loading, while updateCache() and clearCache() replace or drop that state.
 */
package com.jaldavex.androidusermodule.core.rx

import io.reactivex.Single

internal class CachedSingle<T : Any> @JvmOverloads constructor(
    private val fetchSingle: Single<T>,
    private val retryTimes: Long = 1L
) {

    private var cache: Single<T>? = null
    private var lastValue: T? = null

    fun clearCache() {
        cache = null
        this.lastValue = null
    }

    @JvmOverloads
    fun fetch(refresh: Boolean = false) {
        single(refresh).subscribe()
    }

    @JvmOverloads
    fun single(refresh: Boolean = false): Single<T> {

        // A cached Single that failed leaves lastValue null, so the next call builds a new one
        // instead of replaying the error.
        if (cache != null && lastValue != null && !refresh) {
            return cache!!
        }

        var single = fetchSingle
            .doOnSuccess { lastValue = it }
            .retry(retryTimes)

        // once a value is known, errors fall back to it
        if (lastValue != null) {
            single = single.onErrorReturn { lastValue }
        }

        cache = single
            .cache()

        return cache!!
    }

    fun updateCache(lastValue: T) {
        cache = Single.just(lastValue)
        this.lastValue = lastValue
    }

    @JvmOverloads
    fun value(refresh: Boolean = false): T? {
        val singleValue = lastValue
        if (singleValue == null || refresh) {
            fetch(refresh)
        }
        // Returns the value held before any fetch started, so a refresh gives the old value now.
        return singleValue
    }

    fun valueOrDefault(defaultValue: T): T {
        return lastValue ?: defaultValue
    }
}
