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
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

internal class PushManager(private val config: RoxConfig) : PushService, KoinComponent {

    private val appContext: Context by inject()
    private val pushApiClient: PushApi by inject()
    private val analyticsManager: TrackerApi by inject()
    private val idProvider: IdentificationProvider by inject()
    private val sharedPrefsPush: PrefStore by inject(
        name = "push"
    )

    override fun syncNotificationState() {
        val isOn = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        val lastState = sharedPrefsPush.getBoolean("notificationEnabled")
        val hasLast = sharedPrefsPush.contains("notificationEnabled")
        // Tracks only on first run or when the enabled state differs from the stored one; the
        // contains check catches a first run, which getBoolean alone cannot tell apart.
        if (!hasLast || lastState != isOn) {
            analyticsManager.trackEvent(if (isOn) "push_subscribe" else "push_unsubscribe")
            sharedPrefsPush.putBoolean("notificationEnabled", isOn)
        }
    }

    @Throws(WrappedException::class)
    override fun sendPushToken(token: String, language: String, applicationId: String) {
        val hash = md5Hex(idProvider.userId + token + idProvider.deviceId)
        // Skips the request when the same user, token and device were already sent.
        if (idProvider.pushToken != hash) {
            try {
                // Blocks the calling thread until the send finishes, so its failure reaches the
                // catch below.
                runBlocking {
                    launch {
                        pushApiClient.sendPush(
                            PushToken(
                                token = token,
                                device_id = idProvider.deviceId,
                                hardware_id = idProvider.hardwareId2,
                                user_id = idProvider.userId,
                                os = "android",
                                channel = config.channel,
                                app = config.app,
                                language = language,
                                application_id = applicationId
                            )
                        )
                        // Stored only after sendPush returns, so a failed send is retried on the
                        // next call.
                        idProvider.pushToken = hash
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
            // Masking with 0xff keeps bytes positive: -1 gives "ff", 5 gives "5".
            digest.joinToString("") { byte -> Integer.toHexString(byte.toInt() and 0xff) }
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
