/*
 * Suspending contract for registering a push token with the server.
 */
package app.rox.network

import app.model.PushToken

interface PushApi {
  suspend fun sendPush(token: PushToken): Any
}
