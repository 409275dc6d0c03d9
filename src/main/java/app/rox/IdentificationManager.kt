/*
 * Holds app identifiers and A/B test values in three named preference stores behind
 * IdentificationProvider, as one lazily created shared instance. User and device ids are read from
 * the analytics store once and then kept in memory. A device id is generated and saved when none
 * is stored.
 */
package app.rox

import android.content.Context
import android.provider.Settings
import app.model.RoxAbTestStorage
import app.prefs.PrefStore
import app.rox.util.id.DeviceIdGenerator
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class IdentificationManager private constructor() : KoinComponent, IdentificationProvider {
    /**
     * Koin resolves these on first access only, so the context and stores are looked up when a
     * method first needs them.
     */
    private val appContextLazy: Lazy<Context> = inject()
    private val analyticsPrefsLazy: Lazy<PrefStore> = inject(named("analytics"))
    private val abTestPrefsLazy: Lazy<PrefStore> = inject(named("abtest"))
    private val pushPrefsLazy: Lazy<PrefStore> = inject(named("push"))

    companion object {
        // The private constructor and this holder make instance the only object, and Kotlin's
        // default lazy initialises it once, even across threads.
        private val instanceLazy: Lazy<IdentificationManager> = lazy { IdentificationManager() }
        val instance: IdentificationManager by instanceLazy
    }

    private val appContext: Context by appContextLazy
    private val sharedPrefsAbTest: PrefStore by abTestPrefsLazy
    private val sharedPrefsAnalytics: PrefStore by analyticsPrefsLazy
    private val sharedPrefsPush: PrefStore by pushPrefsLazy

    /**
     * Read from system settings on first call and cached afterwards, including a null result.
     */
    private val hardwareIdLazy: Lazy<String?> = lazy {
        Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
    }
    private var userId: String = ""
    private var deviceId: String = ""

    override fun getUserId(): String {
        // An empty string means not yet loaded, so while no id is stored this returns an empty
        // string and reads the store again on the next call.
        if (userId.isEmpty()) {
            val storedUserId = sharedPrefsAnalytics.getString("Rox_UserId")
            if (storedUserId != null) {
                userId = storedUserId
            }
        }
        return userId
    }

    override fun getPushToken(): String? = sharedPrefsPush.getString("Rox_PushToken")

    override fun generateDeviceId(): String = DeviceIdGenerator.generate()

    override fun clearStorage() = sharedPrefsAbTest.clear()

    override fun setUserId(value: String) {
        sharedPrefsAnalytics.put("Rox_UserId", value)
        userId = value
    }

    override fun getDeviceId(): String {
        // Unlike generateDeviceId, which returns a new id on each call, this path saves the id so
        // later calls and restarts reuse it.
        if (deviceId.isEmpty()) {
            var id = sharedPrefsAnalytics.getString("Rox_DeviceId")
            if (id == null) {
                id = DeviceIdGenerator.generate()
                sharedPrefsAnalytics.put("Rox_DeviceId", id)
            }
            deviceId = id
        }
        return deviceId
    }

    override fun setPushToken(hashToken: String) {
        sharedPrefsPush.putString("Rox_PushToken", hashToken)
    }

    override fun saveAbTests(abTests: List<RoxAbTestStorage>) {
        for (test in abTests) {
            sharedPrefsAbTest.put(test.name, test.experience)
        }
    }

    override fun fetchAbTests(abTestNames: List<String>): List<RoxAbTestStorage> =
        abTestNames.map { RoxAbTestStorage(it, sharedPrefsAbTest.getString(it)) }

    override fun getHardwareId(): String? = hardwareIdLazy.value
}
