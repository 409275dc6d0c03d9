/*
 * Forwards a fixed set of app analytics events to the Rox SDK. Each Event is handled on the
 * single-thread scheduler: acceptEvent filters it, transformEvent converts it and postEvent sends
 * it. Only then does the stream switch to the main thread, where logPostedEvent reports the event
 * through dispatch. The DataEvent path rejects everything, so nothing reaches transformDataEvent
 * from it. Errors are logged with Timber and retry() resubscribes upstream, and every step is open
 * for subclasses to override.
 */
package analytics.rox

import android.content.Context
import analytics.core.event.BaseEventTracker
import analytics.core.event.UnknownEventException
import app.analytics.DataEvent
import app.analytics.Event
import app.rox.Rox
import app.ui.flattenKeysAndValues
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class RoxTracker(context: Context,
                          private val appsflyerDataProvider: AppsFlyerDataProvider) : BaseEventTracker<RoxEvent>(context) {

    /**
     * postEvent sits before observeOn, so SDK calls run on the single scheduler; an exception from
     * transformEvent or postEvent is logged, then retry() resubscribes to eventStream.
     */
    override fun trackEvents(eventStream: Observable<Event>) {
        eventStream
            .subscribeOn(Schedulers.single())
            .filter(::acceptEvent)
            .map(::transformEvent)
            .doOnNext(::postEvent)
            .doOnError(Timber::e)
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::logPostedEvent)
    }

    override fun trackDataEvents(dataEventStream: Observable<DataEvent>) {
        dataEventStream
            .subscribeOn(Schedulers.single())
            .filter(::acceptDataEvent)
            .map(::transformDataEvent)
            .doOnNext(::postEvent)
            .doOnError(Timber::e)
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::logPostedEvent)
    }

    /**
     * Each name accepted here must have a branch in transformEvent; otherwise transformEvent
     * throws UnknownEventException and the stream takes its log-and-retry path.
     */
    open fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "registerCTA",
            "noStoreRatingPopupDisplayCount",
            "withdrawal",
            "accountValidation",
            "customerService",
            "customerRegistered",
            "depositSuccess",
            "documentUploadSuccess",
            "openScreen",
            "rateApp",
            "rateNoStoreApp",
            "customerLoggedIn" -> true
            else -> false
        }
    }

    /**
     * Returning false leaves the data event pipeline with no items.
     */
    open fun acceptDataEvent(dataEvent: DataEvent): Boolean {
        return false
    }

    /**
     * Provider attributes are read at transform time, so a customerRegistered event carries
     * whatever map is set then, or none if it is still null.
     */
    open fun transformEvent(event: Event): RoxEvent {
        return when (event.name) {
            "registerCTA" -> RoxEvent.registerCta(event)
            "noStoreRatingPopupDisplayCount" -> RoxEvent.launcherRatingPopup(event)
            "withdrawal" -> RoxEvent.withdrawal(event)
            "accountValidation" -> RoxEvent.activationCodeEntered(event)
            "customerService" -> RoxEvent.customerServiceUsed(event)
            "customerRegistered" -> RoxEvent.registered(event, appsflyerDataProvider.attributes)
            "depositSuccess" -> RoxEvent.deposit(event)
            "documentUploadSuccess" -> RoxEvent.sentDocument(event)
            "openScreen" -> RoxEvent.openScreen(event)
            "rateApp" -> RoxEvent.ratingPopupDisplayed(event)
            "rateNoStoreApp" -> RoxEvent.launcherRatingPopupCta(event)
            "customerLoggedIn" -> RoxEvent.loggedIn(event)
            else -> throw UnknownEventException(event.name)
        }
    }

    open fun transformDataEvent(dataEvent: DataEvent): RoxEvent {
        throw UnknownEventException(dataEvent.name)
    }

    open fun logPostedEvent(event: RoxEvent) {
        // Params are flattened with newline separators; null params pass null as the detail.
        dispatch(event, "Rox event : ${event.name}", event.params?.flattenKeysAndValues("\n"))
    }

    /**
     * registered and logged_in are sent only when user_id is a String, after setUser or setUserId
     * respectively; three display events use logEvent and all other names use trackEvent.
     */
    open fun postEvent(event: RoxEvent) {
        when (event.name) {
            "registered" -> event.extractUserId()?.let { userId ->
                Rox.setUser(userId)
                Rox.trackEvent(event.name, event.params)
            }
            "logged_in" -> event.extractUserId()?.let { userId ->
                Rox.setUserId(userId)
                Rox.trackEvent(event.name, event.params)
            }
            "rating_popup_displayed" -> Rox.logEvent(event.name, event.params)
            "launcher_rating_popup" -> Rox.logEvent(event.name, event.params)
            "open_screen" -> Rox.logEvent(event.name, event.params)
            else -> Rox.trackEvent(event.name, event.params)
        }
    }

    /**
     * The as? cast yields null for a non-String value, for example a user_id of 42 stored as an
     * Int, so that event is not sent.
     */
    private fun RoxEvent.extractUserId() = this.params?.get("user_id") as? String
}
