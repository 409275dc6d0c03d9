/*
 * Resolves A/B test experiences by sending the device id, user id and locally stored experiences
 * to the experiments API, then rewriting local storage from the reply. The stored values are read
 * before the request, so they are still available as the fallback when the call fails or runs past
 * its one-second limit.
 */
package app.rox.abtest

import app.rox.IdentificationProvider
import app.model.RoxAbTest
import app.model.RoxAbTestConfigDto
import app.model.RoxAbTestResponse
import app.model.RoxAbTestStorage
import app.model.toAbTestDomain
import app.model.toDto
import app.model.toStorageDomain
import app.rox.network.AbTestApi
import kotlinx.coroutines.withTimeout
import org.koin.core.KoinComponent
import org.koin.core.inject

class AbTestManager : KoinComponent, AbTestLauncher {
    private val abTestApiClientLazy: Lazy<AbTestApi> = inject()

    private val identificationProviderLazy: Lazy<IdentificationProvider> = inject()

    companion object

    private val abTestApiClient: AbTestApi by abTestApiClientLazy
    private val identificationProvider: IdentificationProvider by identificationProviderLazy

    override suspend fun launchAbTest(abTests: List<RoxAbTest>): List<RoxAbTest> {
        val abTestNames = abTests.map { it.name }
        val storedAbTests = identificationProvider.fetchAbTests(abTestNames)
        return try {
            // 1000 ms. On expiry withTimeout throws TimeoutCancellationException, which is an
            // Exception, so the catch returns the stored values.
            withTimeout(1000) {
                val configDto = RoxAbTestConfigDto(
                    deviceId = identificationProvider.getDeviceId(),
                    userId = identificationProvider.getUserId(),
                    abTests = storedAbTests.map { it.toDto() }
                )
                val response = abTestApiClient.fetchExperiments(configDto)
                val fetchedAbTests = toStoredAbTests(response)
                replaceStoredAbTests(fetchedAbTests)
                response.map { experiment ->
                    val localAbTest = abTests.first { it.name == experiment.name }
                    experiment.toAbTestDomain(localAbTest.experience)
                }
            }
        } catch (e: Exception) {
            // Request failed or timed out: use the locally stored values instead
            mergeAbTests(abTests, storedAbTests)
        }
    }

    private fun toStoredAbTests(response: List<RoxAbTestResponse>): List<RoxAbTestStorage> =
        response.filter { it.experience != null }.map { it.toStorageDomain() }

    private fun replaceStoredAbTests(storedAbTests: List<RoxAbTestStorage>) {
        // Clearing first removes tests the server no longer returns, so stale experiences are not
        // left beside the new ones.
        identificationProvider.clearStorage()
        identificationProvider.saveAbTests(storedAbTests)
    }

    private fun mergeAbTests(
        abTests: List<RoxAbTest>,
        storedAbTests: List<RoxAbTestStorage>
    ): List<RoxAbTest> {
        return abTests.map { abTest ->
            val storedAbTest = storedAbTests.firstOrNull { it.name == abTest.name }
            // A stored non-null experience wins over the caller's default. For example, a caller's
            // (banner, A) with a stored (banner, B) gives (banner, B), while a test absent from
            // storage stays (banner, A).
            if (storedAbTest != null && storedAbTest.experience != null) {
                RoxAbTest(storedAbTest.name, storedAbTest.experience)
            } else {
                abTest
            }
        }
    }
}
