/*
 * Runs one Runnable repeatedly on a single background thread, first immediately and then
 * intervalSeconds after each run finishes.
 */
package app.batching

import org.koin.core.KoinComponent
import timber.log.Timber
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Scheduler that executes on a Single Thread.
 */
internal class SingleThreadScheduler(private val intervalSeconds: Long) : Scheduler, KoinComponent {
    private var executor: ScheduledExecutorService? = null

    override fun start(runnable: Runnable) {
        // Shutting down the previous executor first means repeated start calls leave only one
        // periodic task running.
        executor?.shutdown()
        executor = Executors.newSingleThreadScheduledExecutor()
        executor?.scheduleWithFixedDelay(runnable, 0, intervalSeconds, TimeUnit.SECONDS)
        Timber.d("[BATCH] scheduler started")
    }

    override val isStopped: Boolean
        get() = executor?.isShutdown ?: false
}
