/*
 * Builds analytics events stamped with session, identity and app configuration data and passes
 * them to the BatchSink for sending. Construction starts a session and queues a first-launch event
 * and a session_start event. Later trackEvent and trackAction calls first queue a fresh
 * session_start when SessionTracker reports no active session. First-launch and install-origin
 * events are guarded by boolean flags in the analytics PrefStore.
 */
package app.tracking

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.rox.IdentificationProvider
import app.batching.BatchSink
import app.core.SessionTracker
import app.model.RoxConfig
import app.model.RoxEventDto
import app.prefs.PrefStore
import org.koin.core.qualifier.named
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class Tracker(private val config: RoxConfig) : TrackerApi, KoinComponent {
    private val sharedPrefs: PrefStore by inject(named("analytics"))
    private val identificationProvider: IdentificationProvider by inject()
    private val appContext: Context by inject()
    private val batchingManager: BatchSink by inject()

    /**
     * startSession must run before trackFirstLaunch, which expects the session count to be 1 on
     * the first launch.
     */
    init {
        SessionTracker.startSession()
        trackFirstLaunch()
        trackSessionStart()
    }

    private fun trackFirstLaunch() {
        val firstLaunchTracked = sharedPrefs.getBoolean("Rox_FirstLaunch")
        if (!firstLaunchTracked) {
            // The flag is set before the count check, so a mismatch is logged once and
            // first_launch is never retried.
            sharedPrefs.put("Rox_FirstLaunch", true)
            if (SessionTracker.getSessionCount() == 1) {
                val firstLaunchEvent = buildEvent("first_launch")
                batchingManager.enqueueEvent(firstLaunchEvent)
            } else {
                Timber.e(TrackerException("Incoherent FirstLaunch detected, because in sharedPrefs we have Rox_FirstLaunch=$firstLaunchTracked and sessionCount=${SessionTracker.getSessionCount()} but it should be 1"))
            }
        }
    }

    private fun trackSessionStart() {
        // push_active records whether notifications are enabled for the app, sent as the string
        // true or false.
        val areNotificationsActive = NotificationManagerCompat.from(appContext).areNotificationsEnabled()

        val extra = mapOf(
            "sdk_version" to "0.1.5",
            "device" to Build.MODEL,
            "platform_version" to Build.VERSION.SDK_INT,
            "hardware_id" to identificationProvider.getHardwareId(),
            "push_active" to areNotificationsActive.toString()
        )
        val sessionStartEvent = buildEvent("session_start", extra)
        batchingManager.enqueueEvent(sessionStartEvent)
    }

    override fun trackAction(name: String, properties: Map<String, Any?>?) {
        startSessionIfNeeded()
        val event = buildEvent(name, properties)
        batchingManager.enqueueEvent(event)
    }

    /**
     * Every event gets a fresh eventId from generateDeviceId and the current userId, so setUserId
     * affects only events built afterwards.
     */
    fun buildEvent(name: String, properties: Map<String, Any?>? = null): RoxEventDto {
        val session = SessionTracker.getSession()
        val eventSessionUuid = session.id
        val eventSessionNumber = session.count
        val timeStampEvent = System.currentTimeMillis()


        val eventPush = RoxEventDto(
            name = name,
            extras = properties,
            eventId = identificationProvider.generateDeviceId(),
            deviceId = identificationProvider.getDeviceId(),
            userId = identificationProvider.getUserId(),
            timestamp = timeStampEvent,
            sessionId = eventSessionUuid,
            sessionCount = eventSessionNumber,
            app = config.brandName,
            appVersion = config.appVersion,
            channel = config.country,
            platform = "android",
            origin = config.extra
        )
        // Every built event, of any kind, passes its timestamp to SessionTracker.setSessionStart.
        SessionTracker.setSessionStart(timeStampEvent)
        return eventPush
    }

    private fun startSessionIfNeeded() {
        // Only a session_start event is queued here; SessionTracker.startSession is not called.
        if (!SessionTracker.isSessionActive()) {
            trackSessionStart()
        }
    }

    override fun trackEvent(name: String, properties: Map<String, Any?>?) {
        startSessionIfNeeded()
        val event = buildEvent(name, properties)
        batchingManager.enqueueEvent(event)
    }

    override fun trackInstallOrigin(properties: Map<String, Any?>?) {
        val originTracked = sharedPrefs.getBoolean("Rox_OriginAlreadyTracked")
        if (!originTracked) {
            // Set before enqueueing, so install_origin is queued at most once while the flag
            // persists.
            sharedPrefs.put("Rox_OriginAlreadyTracked", true)
            val origin = buildEvent("install_origin", properties)
            this.batchingManager.enqueueEvent(origin)
        }
    }

    override fun setUserId(userId: String) {
        this.identificationProvider.setUserId(userId)
    }
}
