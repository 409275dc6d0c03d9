/*
 * Retrofit interface that posts analytics events as a JSON list.
 */
package app.rox.network

import app.model.RoxEventDto
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AnalyticsService {

  /**
   * Each request carries a version query parameter, which defaults to a fixed string.
   */
  @POST("/api/v1/analytics/events/list/")
  fun sendEvents(
      @Body events: List<RoxEventDto>,
      @Query("version") version: String = "1.1.12"
  ) : Deferred<Any>

  companion object
}
