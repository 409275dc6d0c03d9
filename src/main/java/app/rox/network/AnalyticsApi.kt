/*
 * Blocking contract for sending a batch of analytics events, which may be interrupted.
 */
package app.rox.network

import app.model.RoxEventDto

interface AnalyticsApi {

  @Throws(InterruptedException::class)
  fun sendEvents(
    events: List<RoxEventDto>
  )

}
