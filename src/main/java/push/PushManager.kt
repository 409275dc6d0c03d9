/*
 * Reports changes in the system notification setting as analytics events and registers push tokens
 * with a backend without resending unchanged ones. Koin injects the context, API client, tracker,
 * identity provider and the "push" preference store. syncNotificationState compares the current
 * setting with the last stored value. sendPushToken hashes user id, token and device id with MD5
 * and sends only when that hash differs from the one idProvider holds, storing the new hash after
 * a successful send.
 */
package push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.error2.WrappedException
import app.model.PushToken
import app.model.RoxConfig
import app.prefs.PrefStore
import app.rox.IdentificationProvider
import app.rox.network.PushApi
import app.tracking.TrackerApi
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.qualifier.named
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class PushManager(private val config: RoxConfig) : PushService, KoinComponent {

    private val appContext: Context by inject()
    private val pushApiClient: PushApi by inject()
    private val analyticsManager: TrackerApi by inject(named("default"))
    private val idProvider: IdentificationProvider by inject()
    private val sharedPrefsPush: PrefStore by inject(
        named("push")
    )

    override fun syncNotificationState() {
        val isOn = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        val lastState = sharedPrefsPush.getBoolean("notificationEnabled")
        val hasLast = sharedPrefsPush.contains("notificationEnabled")
        // A missing key counts as a change, so the first call always tracks an event and stores
        // the state.
        if (!hasLast || lastState != isOn) {
            analyticsManager.trackEvent(if (isOn) "push_subscribe" else "push_unsubscribe")
            sharedPrefsPush.putBoolean("notificationEnabled", isOn)
        }
    }

    @Throws(WrappedException::class)
    override fun sendPushToken(token: String, language: String, applicationId: String) {
        // A change in the user id, the token or the device id gives a new hash, which causes a
        // resend.
        val hash = md5Hex(idProvider.getUserId() + token + idProvider.getDeviceId())
        if (idProvider.getPushToken() != hash) {
            try {
                // runBlocking blocks the caller until the launched send finishes, and a failure in
                // the child is rethrown from runBlocking and wrapped below.
                runBlocking {
                    launch {
                        pushApiClient.sendPush(
                            PushToken(
                                token = token,
                                deviceId = idProvider.getDeviceId(),
                                hardwareId = idProvider.getHardwareId(),
                                userId = idProvider.getUserId(),
                                platform = "android",
                                channel = config.country,
                                app = config.brandName,
                                language = language,
                                applicationId = applicationId
                            )
                        )
                        // Stored only after sendPush returns, so a failed send keeps the old hash
                        // and the next call tries again.
                        idProvider.setPushToken(hash)
                    }
                }
            } catch (e: Exception) {
                throw WrappedException(e)
            }
        }
    }

    // Hex digits are appended without zero padding
    private fun md5Hex(input: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(input.toByteArray())
            // Masking with 0xff maps signed bytes to 0..255, so -1 becomes "ff".
            digest.joinToString("") { byte -> Integer.toHexString(byte.toInt() and 0xff) }
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
