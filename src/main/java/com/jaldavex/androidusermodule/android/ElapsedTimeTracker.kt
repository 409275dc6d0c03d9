/*
 * Holds a millisecond time value. start() stores it and keeps it fixed, and after reset() it moves
 * with the injected clock: elapsed() counts up from the stored duration and remaining() counts
 * down, clamped at zero. Until an anchor is set, startMillis stays 0 and both queries return 0.
 */
package com.jaldavex.androidusermodule.android

import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ElapsedTimeTracker(
    private val thresholdMillis: Int,
    private val nowInMsMethod: () -> Long = { System.currentTimeMillis() }
) {
    private var durationMillis: Long = 0
    private var startMillis: Long = 0
    private var running: Boolean = false

    fun start(amount: Long, unit: TimeUnit) {
        running = true
        durationMillis = unit.toMillis(amount)
        startMillis = now()
    }

    fun reset(amount: Long, unit: TimeUnit) {
        running = false

        val nowMillis = now()

        val elapsed = elapsed(unit)
        val elapsedIfANewTime = elapsedSince(unit, nowMillis, unit.toMillis(amount))

        // The anchor is replaced only when nothing is anchored yet or the jump exceeds the
        // threshold. Example in MILLISECONDS with threshold 500: duration 10000 started 2000 ms
        // ago gives 12000, so reset(12300) keeps the old anchor, while reset(13000) re-anchors.
        if (elapsed == 0L || abs(elapsedIfANewTime - elapsed) > thresholdMillis) {
            durationMillis = unit.toMillis(amount)
            startMillis = nowMillis
        }
    }

    fun elapsed(unit: TimeUnit): Long {
        if (startMillis == 0L) return 0
        return if (running)
            unit.convert(durationMillis, TimeUnit.MILLISECONDS)
        else
            elapsedSince(unit, startMillis, durationMillis)
    }

    private fun now(): Long = nowInMsMethod()

    private fun elapsedSince(unit: TimeUnit, since: Long, duration: Long): Long {
        return unit.convert(duration + (now() - since), TimeUnit.MILLISECONDS)
    }

    fun remaining(unit: TimeUnit): Long {
        if (startMillis == 0L) return 0
        return if (running)
            unit.convert(durationMillis, TimeUnit.MILLISECONDS)
        else
            remainingUntil(unit, startMillis, durationMillis).coerceAtLeast(0)
    }

    private fun remainingUntil(unit: TimeUnit, since: Long, duration: Long): Long {
        return unit.convert(duration - (now() - since), TimeUnit.MILLISECONDS)
    }

}
