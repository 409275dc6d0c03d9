/*
 * Contract for syncing notification permission state and registering push tokens.
 */
package push

import app.error2.WrappedException

interface PushService {
    fun syncNotificationState()
    @Throws(WrappedException::class)
    fun sendPushToken(token: String, language: String, applicationId: String)
}
