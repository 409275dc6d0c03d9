/*
 * Retrofit interface that posts the experiment configuration and returns a deferred result.
 */
package app.rox.network

import app.model.RoxAbTestConfigDto
import app.model.RoxAbTestResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface AbTestService {

  /**
   * "." resolves to the base URL itself.
   */
  @POST(".")
  fun fetchExperiments(
    @Body config: RoxAbTestConfigDto
  ): Deferred<List<RoxAbTestResponse>>

}
