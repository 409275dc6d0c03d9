/*
 * Feeds app event streams to the MobileEngage SDK. Each stream is filtered, mapped to an
 * EmarsysEvent, posted on an io thread, and then logged on the main thread. Subclasses can
 * override the open accept, transform and post methods to track more events. By default, data
 * events are rejected, and only login and registration events pass from the plain stream; both
 * reach MobileEngage.appLogin with the user id.
 */
package analytics.tracker.emarsys

import android.content.Context
import app.analytics.DataEvent
import app.analytics.Event
import analytics.core.event.BaseEventTracker
import analytics.core.event.UnknownEventException
import app.environment.AppConfiguration
import app.environment.Environment
import app.ui.flattenKeysAndValues
import com.emarsys.mobileengage.MobileEngage
import com.jaldavex.androidusermodule.core.helper.EmarsysTrackerHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class EmarsysEventTracker(
    context: Context,
    private val emarsysTrackerHelper: EmarsysTrackerHelper,
    private val configuration: AppConfiguration
)
    : BaseEventTracker<EmarsysEvent>(context) {

    /**
     * Posting runs on an io thread, and logging is switched to the main thread only after it.
     * Because acceptDataEvent returns false by default, nothing reaches transformDataEvent unless
     * a subclass overrides both methods.
     */
    override fun trackDataEvents(dataEventStream: Observable<DataEvent>) {
        dataEventStream
            .observeOn(Schedulers.io())
            .filter(::acceptDataEvent)
            .map(::transformDataEvent)
            .doOnNext(::postEvent)
            .doOnError(Timber::e)
            // resubscribe so a failing event does not end the stream
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::logPostedEvent)
    }

    override fun trackEvents(eventStream: Observable<Event>) {
        eventStream
            .observeOn(Schedulers.io())
            .filter(::acceptEvent)
            .map(::transformEvent)
            .doOnNext(::postEvent)
            .doOnError(Timber::e)
            // resubscribe so a failing event does not end the stream
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::logPostedEvent)
    }

    open fun acceptDataEvent(dateEvent: DataEvent): Boolean {
        return false /* no data event to track */
    }

    open fun transformDataEvent(dateEvent: DataEvent): EmarsysEvent {
        throw UnknownEventException(dateEvent.name)
    }

    open fun postEvent(event: EmarsysEvent) {
        when (event.name) {
            "customerLoggedIn",
            "customerRegistered" -> {
                // Events without a user_id param are skipped silently; the contact field value
                // also depends on whether the configuration matches production.
                userIdOf(event)?.also {
                    val isProdEnv = Environment.PROD.matchesConfiguration(configuration)
                    MobileEngage.appLogin(
                        emarsysTrackerHelper.contactFieldId(),
                        emarsysTrackerHelper.contactFieldValue(it, isProdEnv))
                }
            }
            "placedBet" -> /* place bets */ {
                MobileEngage.trackCustomEvent(event.name, event.params)
            }
            else -> /* other events */ {
                MobileEngage.trackCustomEvent(event.name, event.params)
            }
        }
    }

    open fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "customerLoggedIn",
            "customerRegistered" -> true
            else -> false
        }
    }

    open fun transformEvent(event: Event): EmarsysEvent {
        // This must stay in step with acceptEvent, because any name accepted there but not mapped
        // here throws and goes through the stream's error handling.
        return when (event.name) {
            "customerLoggedIn" -> EmarsysEvent.createLoggedInEvent(event)
            "customerRegistered" -> EmarsysEvent.createRegisteredEvent(event)
            else -> throw UnknownEventException(event.name)
        }
    }

    open fun logPostedEvent(event: EmarsysEvent) {
        val message = "Emarsys event : ${event.name}"
        // The params map is flattened with a newline separator for dispatch, and null params pass
        // null.
        dispatch(event, message, event.params?.flattenKeysAndValues("\n"))
    }

    /**
     * This reads the key written by the EmarsysEvent factories, not the source event's userId key.
     */
    private fun userIdOf(event: EmarsysEvent): String? =
        event.params?.get("user_id")

}
