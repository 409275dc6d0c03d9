package app.analytics

import analytics.core.event.EventTracker
import io.reactivex.subjects.PublishSubject

/**
 * Allow to dispatch events to a set of event trackers.
 * subclasses provide specific facilities to track business events relevant to the application.
 * All derived classes may share the same event trackers.
 */
abstract class TrackerHub(private val trackers: Set<EventTracker<*>>) {
    private val eventSubject = PublishSubject.create<Event>()
    private val dataEventSubject = PublishSubject.create<DataEvent>()

    /**
     * Trackers are wired once here. PublishSubject does not replay, so a tracker only sees events
     * emitted after it subscribed.
     */
    init {
        trackers.forEach {
            it.trackEvents(eventSubject.serialize())
            it.trackDataEvents(dataEventSubject.serialize())
        }
    }

    /**
     * The setter pushes each new mode to every tracker. The initial LOG value is never pushed.
     */
    var logLevel: EventTracker.TrackingMode =
        EventTracker.TrackingMode.LOG
        set(value) {
            field = value
            trackers.forEach { it.trackingMode = value }
        }

    protected fun trackDataEvent(event: DataEvent) {
        dataEventSubject.onNext(event)
    }

    protected fun trackEvent(event: Event) {
        eventSubject.onNext(event)
    }
}
