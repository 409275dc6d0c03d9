package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import com.jaldavex.androidusermodule.android.ElapsedTimeTracker
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Allows to observe elapsed time of timers, created using an id.
 *
 * WARNING: Timers are held in a shared hashmap and are never removed. If you start
 * to use this code for something like a list where the id is changing, make sure you have
 * logic to remove residual timers from the hashmap to avoid memory leaks.
 */
class CountdownTimers {

    /**
     * A state of 3, or a count of zero, goes through start. Any other update goes through reset.
     * Both take elapsedSeconds as the count.
     */
    fun updateTimer(id: Long, elapsedSeconds: Int, scoreboardState: Int) {
        if (scoreboardState == 3 || elapsedSeconds == 0) {
            getTimer(id).start(elapsedSeconds.toLong(), TimeUnit.SECONDS)
        } else {
            val timer = getTimer(id)
            timer.reset(elapsedSeconds.toLong(), TimeUnit.SECONDS)
        }
    }

    /**
     * Polls every 100 ms from subscription. distinctUntilChanged passes a value only when the
     * whole-second count changes, so about one value a second reaches subscribers.
     */
    fun observeSeconds(id: Long): Observable<Int> {
        return Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .map { getRemainingSeconds(id) }
                .distinctUntilChanged()
    }

    fun getRemainingSeconds(id: Long): Int {
        return getTimer(id).elapsed(TimeUnit.SECONDS).toInt()
    }

    /**
     * Any lookup creates an entry, reads through getRemainingSeconds included.
     */
    private fun getTimer(id: Long): ElapsedTimeTracker {
        synchronized(timers) {
            var timer = timers[id]
            if (timer == null) {
                timer = ElapsedTimeTracker(12)
                timers[id] = timer
            }
            return timer
        }
    }

    companion object {
        /**
         * Held in the companion, so all instances share the same timers per id.
         */
        private val timers = hashMapOf<Long, ElapsedTimeTracker>()
    }
}
