/*
 * Base for typed event trackers: it keeps a context and a mutable tracking mode, which subclasses
 * consult through dispatch after they post an event.
 */
package analytics.core.event

import android.content.Context
import com.jaldavex.androidsportmodule.R
import analytics.core.event.EventTracker.TrackingMode
import app.util2.showBasicLocalNotification
import timber.log.Timber

abstract class BaseEventTracker<in T>(protected val context: Context) : EventTracker<T> {

    override var trackingMode: TrackingMode = TrackingMode.LOG

    /**
     * Reads trackingMode on each call, and a null content becomes a fixed placeholder text in the
     * notification.
     */
    protected fun dispatch(event: T, title: String, content: String?) {
        when (trackingMode) {
            TrackingMode.LOG -> Timber.d("Event posted %s", event)
            TrackingMode.NOTIFICATION ->
                context.showBasicLocalNotification(
                    R.drawable.ic_clear_text,
                    title,
                    content ?: "No params found")
        }
    }
}
