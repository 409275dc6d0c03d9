/*
 * Sends the device's Firebase push token to Rox for a user and keeps it in TokenStore.
 * updateFirebaseToken sets the Rox user id, then asks Firebase for the instance id asynchronously.
 * On success the listener registers the token with the language code and app id, then stores it.
 * On failure it only logs.
 */
package app.push

import app.rox.Rox
import app.error2.NotInitializedException
import app.error2.WrappedException
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.androidusermodule.domain.user.model.User
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import sdk.push.TokenStore
import timber.log.Timber

object PushTokenUpdater {

    fun updateFirebaseToken(user: User, appId: String) {
        // A null userId skips the whole update, including Rox.setUserId.
        user.userId?.toLong()?.let { userId ->
            Rox.setUserId(userId.toString())
            val instance = FirebaseInstanceId.getInstance()
            val instanceId = instance.instanceId
            instanceId.addOnSuccessListener(TokenSuccessListener(userId, appId))
            instanceId.addOnFailureListener(TokenFailureListener)
        }
    }

    private class TokenSuccessListener(
        private val userId: Long,
        private val appId: String
    ) : OnSuccessListener<InstanceIdResult> {

        override fun onSuccess(instanceIdResult: InstanceIdResult) {
            // The two caught exception types are logged and swallowed. When registerPushToken
            // throws, TokenStore is not updated.
            try {
                Timber.d("Sending Firebase token " + instanceIdResult.token + " for user " + userId)
                Rox.registerPushToken(instanceIdResult.token, LocalizationHelper.getLanguageCode(), appId)
                TokenStore.setToken(instanceIdResult.token)
            } catch (e: NotInitializedException) {
                Timber.e(e)
            } catch (e: WrappedException) {
                Timber.e(e)
            }
        }
    }

    private object TokenFailureListener : OnFailureListener {

        override fun onFailure(e: Exception) {
            // Only a fixed message is logged; the exception is not.
            Timber.e("No Firebase token")
        }
    }
}
