/*
 * Forwards selected app events to AppsFlyer. trackEvents filters, converts and posts events on an
 * IO thread, then logs each posted one on the main thread through dispatch. trackDataEvents stores
 * the latest user in currentUser, which transformEvent reads to fill purchase events, so deposits
 * carry user data only after a user data event has arrived. Construction also starts an
 * asynchronous advertising id lookup.
 */
package analytics.core.event.appsflyer

import android.content.Context
import app.analytics.DataEvent
import app.analytics.Event
import analytics.core.event.BaseEventTracker
import analytics.core.event.UnknownEventException
import app.ui.flattenKeysAndValues
import com.appsflyer.AppsFlyerLib
import com.jaldavex.androidusermodule.domain.user.model.User
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Tag events with Apps Flyer lib
 */
open class AppsFlyerTracker(context: Context, private val appsFlyerLib: AppsFlyerLib) : BaseEventTracker<AppsFlyerEvent>(context) {

    /**
     * Written from the data event stream and read from the event stream, both on IO scheduler
     * threads. It is null until a user data event arrives, or after one that carries null.
     */
    private var currentUser: User? = null

    init {
        initAdvertisingId(context)
    }

    override fun trackEvents(eventStream: Observable<Event>) {
        // retry() resubscribes to the source after any error, which is logged just above, so one
        // failing event does not end tracking.
        eventStream.observeOn(Schedulers.io())
            .filter(::acceptEvent)
            .map { transformEvent(it) }
            .doOnNext { postEvent(it) }
            .doOnError { Timber.e(it) }
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { logPostedEvent(it) }
    }

    override fun trackDataEvents(dataEventStream: Observable<DataEvent>) {
        dataEventStream.observeOn(Schedulers.io())
            .filter(::acceptDataEvent)
            .map { storeDataEvent(it) }
            .doOnError { Timber.e(it) }
            .retry()
            .subscribe {
                Timber.d("Data event stored $it")
            }
    }

    private fun storeDataEvent(dataEvent: DataEvent) = dataEvent.also {
        when (it.name) {
            "user" -> currentUser = it.data as User?
        }
    }

    private fun acceptDataEvent(dataEvent: DataEvent): Boolean {
        return dataEvent.name == "user"
    }

    /**
     * The lookup blocks, so it runs on the IO scheduler; failures are only logged and the id is
     * left unset.
     */
    private fun initAdvertisingId(context: Context) {
        Single.fromCallable {
            // fetch advertising id info
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                appsFlyerLib.setAndroidIdData(info.id)
                Timber.d("Advertising id client set %s", info.id)
            }, { Timber.e(it) })
    }

    /**
     * Must stay in step with transformEvent: a name accepted here but not mapped there throws
     * UnknownEventException, which is logged and triggers a retry.
     */
    open fun acceptEvent(event: Event): Boolean = when (event.name) {
        "depositSuccess",
        "withdrawal",
        "customerRegistered",
        "customerLoggedIn" -> true
        else -> false
    }

    @Throws(UnknownEventException::class)
    open fun transformEvent(event: Event): AppsFlyerEvent {
        return when (event.name) {
            "withdrawal" -> AppsFlyerEvent.createWithdrawalEvent(event)
            "customerRegistered" -> AppsFlyerEvent.createRegistrationEvent(event)
            "depositSuccess" -> AppsFlyerEvent.createPurchaseEvent(event, currentUser)
            "customerLoggedIn" -> AppsFlyerEvent.createLoginEvent(event)
            else -> throw UnknownEventException(event.name)
        }
    }

    open fun postEvent(event: AppsFlyerEvent) {
        appsFlyerLib.trackEvent(context, event.name, event.params)
    }

    open fun logPostedEvent(event: AppsFlyerEvent) {

        val title = "AppsFlyer event : ${event.name}"
        // Params are flattened into key and value lines for the notification body.
        val content = event.params?.let {
            it.flattenKeysAndValues("\n")
        } ?: "No Params"
        dispatch(event, title, content)
    }
}
