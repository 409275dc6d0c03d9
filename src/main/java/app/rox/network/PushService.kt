/*
 * Retrofit interface that posts a push token to the relative tokens path.
 */
package app.rox.network

import app.model.PushToken
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface PushService {
  @POST("tokens")
  fun sendToken(@Body token: PushToken): Deferred<Any>
}
