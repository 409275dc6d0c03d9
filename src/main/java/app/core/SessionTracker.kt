/*
 * Keeps the current session's uuid and start time in memory, and a session count persisted under
 * Rox_SessionCount in the analytics PrefStore. startSession loads the stored count and adds one.
 * getSessionUuid mints a new uuid and adds one again whenever 20 minutes have passed since
 * sessionStart, which only setSessionStart moves.
 */
package app.core

import app.model.RoxSession
import app.prefs.PrefStore
import app.rox.util.id.DeviceIdGenerator
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

object SessionTracker : KoinComponent {

    private var sessionUuid = DeviceIdGenerator.generate()
    private var sessionStart = System.currentTimeMillis()

    private val sharedPrefs by inject<PrefStore>(named("analytics"))

    private fun loadSessionCount(): Int {
        return sharedPrefs.getInt("Rox_SessionCount", 0)
    }

    private var sessionCount: Int = 0

    private fun saveSessionCount() {
        // This bumps the in-memory value, so sessionCount must already hold the stored count, or
        // the saved total restarts from zero.
        sessionCount++
        sharedPrefs.put("Rox_SessionCount", sessionCount)
    }

    fun setSessionStart(start: Long){
        sessionStart = start
    }

    fun getSessionUuid(): String {
        if (!isSessionActive()) {
            sessionUuid = DeviceIdGenerator.generate()
            saveSessionCount()
        }
        return sessionUuid
    }

    fun getSessionCount(): Int = sessionCount


    fun startSession() {
        sessionCount = loadSessionCount()
        saveSessionCount()
    }

    fun isSessionActive(): Boolean {
        val now = System.currentTimeMillis()
        val diff = now - sessionStart
        return TimeUnit.MILLISECONDS.toMinutes(diff) < 20

    }

    fun getSession() = RoxSession(getSessionUuid(), loadSessionCount())
}
