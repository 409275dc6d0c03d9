/*
 * Suspending contract that turns requested A/B tests into resolved experiences.
 */
package app.rox.abtest

import app.model.RoxAbTest

interface AbTestLauncher {
    suspend fun launchAbTest(abTests: List<RoxAbTest>): List<RoxAbTest>
}
