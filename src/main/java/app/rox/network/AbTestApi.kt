/*
 * Suspending contract for fetching experiment responses for a given configuration.
 */
package app.rox.network

import app.model.RoxAbTestConfigDto
import app.model.RoxAbTestResponse

interface AbTestApi {

  suspend fun fetchExperiments(
    config: RoxAbTestConfigDto
  ): List<RoxAbTestResponse>

}
