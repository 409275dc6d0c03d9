/*
 * Queues tracking events in memory and sends them to the analytics API in batches from a periodic
 * task: the scheduler repeatedly runs buildEvents, which drains the queue, stamps each event with
 * the current experiences and sends the batch.
 */
package app.batching

import app.model.RoxEventDto
import app.rox.network.AnalyticsApi
import org.koin.core.parameter.parametersOf
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.util.concurrent.LinkedBlockingQueue

internal class EventBatcher : BatchSink, KoinComponent{

    private val analyticsApiClient: AnalyticsApi by inject()

    // Will be used to send batch asynchronously
    private val scheduler: app.batching.Scheduler by inject { parametersOf(5L) }

    private val eventQueue = LinkedBlockingQueue<RoxEventDto>()

    private var experiences: List<String>? = null

    private fun scheduleFlush() {
        // isStopped is false before any start, so events just accumulate until setExperiences
        // starts the scheduler.
        if (scheduler.isStopped && experiences != null) {
            scheduler.start(batchRunnable)
        }
    }

    override fun setExperiences(experiences: List<String>) {
        this.experiences = experiences
        // Each call restarts the scheduler, replacing any running executor.
        scheduler.start(batchRunnable)
    }

    override fun enqueueEvent(roxEvent: RoxEventDto) {
        try {
            eventQueue.put(roxEvent)
            scheduleFlush()
            Timber.d("[BATCH] enqueue ${roxEvent.name}")
        } catch (e: InterruptedException) {
            Timber.e(e)
        }
    }

    private val batchRunnable = Runnable(::buildEvents)

    fun buildEvents() {
        // Catching Throwable keeps one failed send from stopping later scheduled runs.
        try {
            val eventsBundle = ArrayList<RoxEventDto>()
            // drainTo takes only what is queued now; events enqueued later wait for the next run.
            val size = eventQueue.drainTo(eventsBundle)
            if (!eventsBundle.isEmpty()) {
                for (roxEventPojo in eventsBundle) {
                    roxEventPojo.abTest = experiences
                }
                analyticsApiClient.sendEvents(eventsBundle)
                Timber.d("[BATCH] events consumed $size")
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }
}
