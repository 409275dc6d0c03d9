package analytics.core.event

import app.analytics.DataEvent
import app.analytics.Event
import io.reactivex.Observable

/**
 * Base interface of event tracker
 * @param T : class of event/report
 */
interface EventTracker<in T> {

    /**
     * Start tracking events on provided [Observable]
     */
    fun trackEvents(eventStream: Observable<Event>)

    /**
     * Start tracking data events
     */
    fun trackDataEvents(dataEventStream: Observable<DataEvent>)

    /**
     * Set a TrackingMode
     */
    var trackingMode: TrackingMode

    /**
     * Mode of directly tracking events
     * NOTIFICATION : track event sending a notification
     * LOG : track event logging event
     */
    enum class TrackingMode {
        /**
         * LOG is the default in BaseEventTracker. NOTIFICATION shows one local notification for
         * each dispatched event.
         */
        LOG, NOTIFICATION
    }
}
