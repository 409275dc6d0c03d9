package app.core

import app.model.RoxSession
import app.prefs.PrefStore
import java.util.concurrent.TimeUnit
import s.f.f.a
import s.f.f.inject

object SessionTracker : a {

    private var sessionUuid = DeviceIdGenerator.generate()
    private var sessionStart = System.currentTimeMillis()

    private val sharedPrefs by inject<PrefStore>("analytics")

    private fun loadSessionCount(): Int {
        return sharedPrefs.getInt("Rox_SessionCount", 0)
    }

    /**
     * Zero until startSession loads the stored value.
     */
    private var sessionCount: Int = 0

    private fun saveSessionCount() {
        sessionCount++
        sharedPrefs.put("Rox_SessionCount", sessionCount)
    }

    fun setSessionStart(start: Long){
        sessionStart = start
    }

    fun getSessionUuid(): String {
        if (!isSessionExpired()) {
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

    fun isSessionExpired(): Boolean {
        val now = System.currentTimeMillis()
        val diff = now - sessionStart
        // True while under 20 whole minutes: toMinutes truncates, so 19 min 59 s still gives 19.
        return TimeUnit.MILLISECONDS.toMinutes(diff) < 20

    }

    /**
     * getSessionUuid runs first, so any count it saves is included in the re-read.
     */
    fun getSession() = RoxSession(getSessionUuid(), loadSessionCount())
}
