/*
 * Produces an animated value stream. After the initial delay it ticks framesPerSec times a second
 * and maps the clock time since the first tick to a linear step from from to to, capped at to. It
 * completes once a value is within errorMargin of to. A negative duration emits to at once.
 */
package com.jaldavex.androidusermodule.android.timing

import app.ui.isAlmostEqual
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

object TimedValueObservable {

    /**
     * Emits values interpolated from [from] to [to] over [duration]; the values are checked against [to] within [errorMargin].
     */
    fun observeProgress(
        from: Double,
        to: Double,
        errorMargin: Double,
        initialDelay: Long,
        duration: Long,
        timeUnit: TimeUnit,
        framesPerSec: Int,
        getTimeInMs: () -> Long = { System.currentTimeMillis() }
    ): Observable<Double> {
        // This is set on the first tick, so elapsed time counts from the end of the delay. Being
        // local, it is shared by every subscription to the returned Observable.
        var initialTime = 0L
        val ascending = to > from
        return when {
            duration < 0 -> Observable.just(to) //SHORT CIRCUIT
            else -> Observable.interval(timeUnit.toMicros(initialDelay), (1_000_000f / framesPerSec).toLong(), TimeUnit.MICROSECONDS)
                .doOnNext(Consumer<Long> { if (initialTime <= 0) initialTime = getTimeInMs() })
                .map(
                    Function<Long, Double> {
                        val elapsedTime = getTimeInMs() - initialTime
                        val durationInMs = timeUnit.toMillis(duration)
                        // Example: from 0, to 100, duration 2000 ms and 500 ms elapsed give
                        // percent 0.25 and value 25. Beyond 2000 ms the value stays capped at 100.
                        val percent = elapsedTime.toFloat() / durationInMs
                        val newValue = from + (to - from) * percent
                        if (ascending) min(to, newValue)
                        else max(to, newValue)
                    }
                )
                .takeUntil(Predicate<Double> { value -> isAlmostEqual(value, to, errorMargin) })
        }
    }
}
